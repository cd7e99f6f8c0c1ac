/*
 * Handler for Center_Set_WebActivity whose only effect on any message is to cancel the activity's
 * progress dialog when one exists.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;

class WebHandler extends Handler {
	final Center_Set_WebActivity activity;
	
	WebHandler(Center_Set_WebActivity activity){
		this.activity =activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (activity.progressDialog != null) {
			activity.progressDialog.cancel();
		}
		switch (msg.what) {
		default:
			break;
		}
	}
}
