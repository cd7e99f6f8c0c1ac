/*
 * Decides whether the start flow shows the welcome screen and passes that choice, with the key, to
 * startDataSdk. Each path, including bad JSON and network failure, ends in exactly one
 * startDataSdk call.
 */
package com.prisatix.yiyuanhuopin.com;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class StartCheckCallback extends RequestCallBack<String> {
	final StartActivity activity;
	final String key;

	StartCheckCallback(StartActivity activity, String key) {
		this.activity = activity;
		this.key = key;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			JSONObject jsonObject = new JSONObject(responseInfo.result);
			String res = jsonObject.getString("res");
			boolean showWelcome;
			// Only res "1" turns the welcome on by itself; "0" or any other value falls back to
			// the first-guide flag, so res "0" with firstGuide "1" still shows it.
			if ("0".equals(res)) {
				showWelcome = false;
			} else if ("1".equals(res)) {
				showWelcome = true;
			} else {
				showWelcome = false;
			}
			if (!showWelcome) showWelcome = "1".equals(activity.firstGuide);
			activity.startDataSdk(showWelcome, key);
		} catch (JSONException e) {
			e.printStackTrace();
			activity.startDataSdk("1".equals(activity.firstGuide), key);
		}
	}

	@Override
	public void onFailure(HttpException e, String s) {
		activity.startDataSdk("1".equals(activity.firstGuide), key);
	}
}
