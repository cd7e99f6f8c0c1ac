/*
 * A tap on skip leaves the start screen through delayedJump(0), the same call the finished
 * countdown makes.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
	final StartActivity activity;

	SkipClickListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.delayedJump(0);
	}
}
