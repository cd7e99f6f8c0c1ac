/*
 * Turns pull-to-refresh off while a touch moves and back on at release or cancel, so dragging
 * inside this view does not start a refresh.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.MotionEvent;
import android.view.View;

/**
 * Product touch handler.
 */
class ProductInfoTouchListener implements View.OnTouchListener {
	final ProductInfoActivity activity;

	ProductInfoTouchListener(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				activity.refreshLayout.setEnabled(false);
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				activity.refreshLayout.setEnabled(true);
				break;
		}
		// Returning false leaves the event to the view's own handling.
		return false;
	}
}
