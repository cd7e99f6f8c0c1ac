/*
 * A Handler that takes one minute off its BaseTimeTextView for each message and then sends itself
 * the next message 1000 ms later.
 */
package com.prisatix.countdown;

import android.os.Handler;
import android.os.Message;

import com.prisatix.yiyuanhuopin.com.MainNewActivity;

/**
 * 每秒让计时器走一秒
 *
 */
class CountdownHandler extends Handler {

	final BaseTimeTextView view;
	CountdownHandler(BaseTimeTextView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		// The loop ends for good once the view is not running or is destroyed, because no further
		// message is sent.
		if (msg.what == 1&&view.running &&!view.destroyed){
			view.countDown();
			view.seconds = 99;
			this.sendEmptyMessageDelayed(1, 1000);
			System.out.println("刷新计时器 handleMessage" + view.getTag()+MainNewActivity.setText);
		}
	}
}
