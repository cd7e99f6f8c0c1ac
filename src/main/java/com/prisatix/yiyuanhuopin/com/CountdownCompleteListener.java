/*
 * When a product countdown ends, it puts a fixed status label in the countdown view, clears the
 * activity's loaded flag and requests the product info again.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.countdown.TimeProInfo;

/**
 * When countdown is complete refresh the opened now view.
 */
class CountdownCompleteListener implements TimeProInfo.ProInfoCompleteListener {
	final ProductInfoActivity activity;

	CountdownCompleteListener(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void complete(TimeProInfo proInfo) {
		activity.countdownView.setText("开奖中..");
		activity.isLoaded = false;
		activity.gainProInfo();
	}
}
