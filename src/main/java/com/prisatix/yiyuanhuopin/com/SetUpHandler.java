/*
 * Handles Center_SetUpActivity messages on the main thread after cancelling any progress dialog.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.umeng.analytics.MobclickAgent;
import com.prisatix.help.AppUtils;
import com.prisatix.help.PrefsHelper;
import com.prisatix.help.UserPrefs;

class SetUpHandler extends Handler {
	final Center_SetUpActivity activity;
	
	SetUpHandler(Center_SetUpActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (activity.progressDialog != null) {
			activity.progressDialog.cancel();
		}
		switch (msg.what) {
		case 1001:
			// 1001 clears the stored account id, token and code. It then opens MainNewActivity
			// with getLocaInfor 1 and view_pager 0, finishes this screen and reports sign-off to
			// analytics.
			UserPrefs.setAccount_id("");
			UserPrefs.clearToken();
			UserPrefs.putValue("code", "");
			Intent intent = new Intent(activity, MainNewActivity.class);
			intent.putExtra("getLocaInfor", 1);
			intent.putExtra("view_pager", 0);
			activity.startActivity(intent);
			activity.finish();
			AppUtils.preEnter(activity);
			MobclickAgent.onProfileSignOff();

			break;
		case 1002:
			// 1002 only sets memberId to null in prefs and closes the screen, without starting
			// another activity.
			PrefsHelper.putString2(activity,
					"memberId", null);
			activity.finish();
			AppUtils.preEnter(activity);

			break;

		case 1005:
			activity.checkVersion();
			break;

		default:
			break;
		}
	}
}
