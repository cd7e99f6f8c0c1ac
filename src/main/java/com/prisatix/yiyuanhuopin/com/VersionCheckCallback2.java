/*
 * Applies the startup version reply. It records the update fields and runs checkVersion, refreshes
 * the splash ad when both ad name and URL are present and otherwise calls deteleBg, and clears the
 * stored account id when ts is "0". Empty replies, parse errors and network failures move on
 * through delayedJump(0), guarded by noOneOpen and isExiting.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.TextUtils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.StartVerInfo;
import com.prisatix.help.Logger;
import com.prisatix.help.UserPrefs;

class VersionCheckCallback2 extends RequestCallBack<String> {
	final StartActivity activity;

	VersionCheckCallback2(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		Logger.d("GainVer " + responseInfo.result);
		try {
			String result = responseInfo.result;
			if (TextUtils.isEmpty(result)) {
				if (!activity.noOneOpen) activity.delayedJump(0);
			} else {
				StartVerInfo verInfo = AppConfig.gson.fromJson(result, StartVerInfo.class);
				activity.forceUpdate = verInfo.getRes();//强制更新
				// Float.parseFloat throws on a missing or non-numeric version, and the catch turns
				// that into delayedJump(0); forceUpdate, assigned just before, keeps its new
				// value.
				activity.latestVersion = Float.parseFloat(verInfo.getVer_and());
				activity.apkUrl = verInfo.getDurl_and();
				activity.updateContent = verInfo.getAnd_updateText();
				activity.checkVersion();
				activity.adUrl = verInfo.getAd_url();
				activity.adName = verInfo.getAd_picname();
				activity.unusedString = verInfo.getAnd_3photo();
				StartActivity.mNowticks = verInfo.getNowticks();
				if (!TextUtils.isEmpty(activity.adName) && !TextUtils.isEmpty(activity.adUrl)) {
					activity.updateAdFile();
				} else {
					activity.deteleBg();
				}
				if (!TextUtils.isEmpty(verInfo.getTs())) {
					String ts = verInfo.getTs();
					if ("0".equals(ts)) {
						//当ts为0时清除Account_id;
						UserPrefs.setAccount_id("");
					}
				}
			}
		} catch (Exception e) {
			Logger.d("GainVer EEEEEEE");
			activity.delayedJump(0);
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(HttpException e, String s) {
		if (!activity.isExiting && !activity.noOneOpen) activity.delayedJump(0);
	}
}
