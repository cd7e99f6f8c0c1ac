/*
 * Reports feedback results on the main thread. Each message cancels the progress dialog; then 1001
 * toasts a fixed text and 1002 toasts the activity's errorMsg.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SuggestHandler extends Handler {
	final SuggestActivity activity;

	SuggestHandler(SuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (activity.progressDialog != null) activity.progressDialog.cancel();

		switch (msg.what) {
			case 1001:
				Toast.makeText(activity, "反馈成功", Toast.LENGTH_SHORT).show();
				break;
			case 1002:
				Toast.makeText(activity, activity.errorMsg, Toast.LENGTH_SHORT).show();
				break;
		}
	}
}
