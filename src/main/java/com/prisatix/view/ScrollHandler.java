package com.prisatix.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Follows the scroll view after the finger lifts: while the offset still changes (a fling), it
 * reports the new offset and looks again 20 ms later.
 */
class ScrollHandler extends Handler {
	final MyScrollView view;

	ScrollHandler(MyScrollView view) {
		super(Looper.getMainLooper());
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		int y = view.getScrollY();
		if (y != view.scrollY) {
			view.scrollY = y;
			if (view.scrollListener != null) {
				view.scrollListener.onScroll(y);
			}
			sendMessageDelayed(obtainMessage(), 20);
		}
	}
}
