/*
 * Main-thread handler for Center_SignActivity that first cancels any progress dialog. 1002 toasts
 * pendingInfo, and 1003 reloads sign data through gainGMInfo. 1001 redraws the current data with
 * Assign and stops the refresh spinner.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SignHandler extends Handler {
	final Center_SignActivity activity;
	
	SignHandler(Center_SignActivity activity){
		this.activity =activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (activity.progressDialog != null) {
			activity.progressDialog.cancel();
		}
		switch (msg.what) {
		case 1002:
			Toast.makeText(activity, activity.pendingInfo,
					Toast.LENGTH_SHORT).show();
			break;
		case 1003:
			activity.gainGMInfo();
			break;
		case 1001:
			activity.Assign();
			activity.refreshLayout.setRefreshing(false);
			break;
		default:
			break;
		}
	}
}
