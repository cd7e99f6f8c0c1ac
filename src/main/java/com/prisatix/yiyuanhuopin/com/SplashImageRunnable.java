/*
 * Shows the downloaded splash ad image from its file path, fades the ad layout in over 500 ms, and
 * reveals the cancel and skip controls.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.prisatix.app.AppConfig;

import java.io.File;

class SplashImageRunnable implements Runnable {
	final StartActivity activity;
	final File imageFile;

	SplashImageRunnable(StartActivity activity, File imageFile) {
		this.activity = activity;
		this.imageFile = imageFile;
	}

	@Override
	public void run() {
		AppConfig.bitmapUtils.display(activity.adImageView, imageFile.getAbsolutePath());
		AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(500);
		activity.rqRelativeLayout.startAnimation(anim);//开始动画
		activity.cancelLayout.setVisibility(View.VISIBLE);
		activity.skipLayout.setVisibility(View.VISIBLE);
		// Message 1 is the tick that CountdownHandler handles, and it keeps posting itself until
		// the countdown reaches zero.
		activity.handler.sendEmptyMessageDelayed(1, 1000);
	}
}
