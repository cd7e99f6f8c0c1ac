/*
 * Pull-to-refresh on the sign screen just calls gainGMInfo on the activity to reload its data.
 */
package com.prisatix.yiyuanhuopin.com;

import android.support.v4.widget.SwipeRefreshLayout;

class SignRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final Center_SignActivity activity;
	
	SignRefreshListener(Center_SignActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		activity.gainGMInfo();
	}
}
