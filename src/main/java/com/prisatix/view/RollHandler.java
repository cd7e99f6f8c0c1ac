package com.prisatix.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Turns the banner to its next page on message 99 and queues the next turn 2 s later, while the
 * pager is rolling.
 */
class RollHandler extends Handler {
	final RollViewPager pager;

	RollHandler(RollViewPager pager) {
		super(Looper.getMainLooper());
		this.pager = pager;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 99 && pager.autoRolling) {
			pager.setCurrentItem(pager.getCurrentItem() + 1);
			sendEmptyMessageDelayed(99, 2000);
		}
	}
}
