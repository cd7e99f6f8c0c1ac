/*
 * Receives the push device token at registration. When the token is non-empty, it stores it under
 * the "cid" preference through the application context rather than the activity.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.TextUtils;

import com.umeng.message.IUmengRegisterCallback;
import com.prisatix.help.AppUtils;
import com.prisatix.help.PrefsHelper;

class PushRegisterCallback implements IUmengRegisterCallback {
	final StartActivity activity;

	PushRegisterCallback(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRegistered(String deviceToken) {
		System.out.println("ccccccccccccccccccde  " + deviceToken);
		if (!TextUtils.isEmpty(deviceToken)) {
			//保存用户CID
			PrefsHelper.saveString(AppUtils.getAppContext(), "cid", deviceToken);
		}
	}
}
