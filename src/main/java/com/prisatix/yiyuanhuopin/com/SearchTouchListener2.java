/*
 * On any touch while the input method is active, it hides the soft keyboard using the decor view's
 * window token, and returns false so the touch still reaches the view.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener2 implements View.OnTouchListener {
	final SearcActivity activity;

	SearchTouchListener2(SearcActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (activity.inputMethodManager.isActive()) {
			activity.inputMethodManager.hideSoftInputFromWindow(
					activity.decorView.getWindowToken(), 0);
		}
		return false;
	}
}
