/*
 * Drives the start screen's once-per-second countdown through message 1.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
	final StartActivity activity;

	CountdownHandler(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			if (activity.countdown > 0) {
				// Shows the current value, then decrements it and posts itself again after 1000
				// ms; e.g. countdown 3 shows "3s", "2s", "1s", and at 0 delayedJump(0) runs.
				activity.timeView.setText(activity.countdown-- + "s");
				activity.handler.sendEmptyMessageDelayed(1, 1000);
			} else {
				activity.timeView.setText("正在");
				activity.delayedJump(0);
			}
		}
	}
}
