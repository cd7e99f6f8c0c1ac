/*
 * Parses the version JSON with the shared Gson and stores the Android version number, download
 * address and update text on Center_SetUpActivity. It then calls checkVersion so the activity
 * works from those fields. A failed request does nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.StartVerInfo;

class VersionCheckCallback extends RequestCallBack<String> {
	final Center_SetUpActivity activity;
	
	VersionCheckCallback(Center_SetUpActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String result = responseInfo.result;
		StartVerInfo startVerInfo = AppConfig.gson.fromJson(result,
				StartVerInfo.class);
		startVerInfo.getRes();
		String info = startVerInfo.getVer_and();
		// Float.parseFloat throws NumberFormatException on text such as "1.2.3", so the server
		// value must be a single decimal number.
		activity.latestVersion = Float.parseFloat(info);
		activity.updateLog = startVerInfo.getDurl_and();
		activity.updateContent = startVerInfo.getAnd_updateText();
		activity.checkVersion();
	}

	@Override
	public void onFailure(HttpException ex, String strMsg) {
	}
}
