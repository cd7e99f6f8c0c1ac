/*
 * Jumps to the main screen when it runs, unless the start activity is already exiting.
 */
package com.prisatix.yiyuanhuopin.com;

class StartTimeoutRunnable implements Runnable {
	final StartActivity activity;

	StartTimeoutRunnable(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.isExiting) activity.jumpToMain();
	}
}
