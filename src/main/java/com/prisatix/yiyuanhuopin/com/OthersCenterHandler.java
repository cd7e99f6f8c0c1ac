/*
 * Handler for Center_OthersCenerActivity that cancels the shared static progressDialog on every
 * message. For what == 1002 it also toasts the static pendingText with the application context.
 * Other codes only dismiss the dialog.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prisatix.help.AppUtils;

class OthersCenterHandler extends Handler {
	final Center_OthersCenerActivity activity;
	
	OthersCenterHandler(Center_OthersCenerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (Center_OthersCenerActivity.progressDialog != null) {
			Center_OthersCenerActivity.progressDialog.cancel();
		}
		switch (msg.what) {
		case 1002:
			Toast.makeText(AppUtils.getAppContext(), Center_OthersCenerActivity.pendingText, Toast.LENGTH_SHORT)
			.show();
			break;
		default:
			break;
		}
	}
}
