/*
 * Completes third-party login. On res 1 it saves the user name, account id and Td_id to
 * preferences and posts 1000; otherwise the server message, the exception text or the network
 * error goes to activity.message with 1001.
 */
package com.prisatix.yiyuanhuopin.com;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.help.AppUtils;
import com.prisatix.help.PrefsHelper;

import org.json.JSONObject;

class ThirdPartyLoginCallback extends RequestCallBack<String> {
	final ThirdPartyLogActivity activity;

	ThirdPartyLoginCallback(ThirdPartyLogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> info) {
		Log.e("httpResult===" + "第三方登录", "" + info.result);
		try {
			JSONObject jsonObject = new JSONObject(info.result);
			if (jsonObject.getInt("res") == 1) {
				// Account_id and userName both pass through decodeAndDecrypt before they are
				// stored as "memberId" and "name", while Td_id is stored as received under "code";
				// any exception from parsing or decryption reaches the catch.
				String account_id = AppUtils.decodeAndDecrypt(jsonObject.getString("Account_id"));
				String td_id = jsonObject.getString("Td_id");
				PrefsHelper.putString2(activity, "name", AppUtils.decodeAndDecrypt(activity.userName));
				PrefsHelper.putString2(activity, "memberId", account_id);//user_id
				PrefsHelper.putString2(activity, "code", td_id);
				activity.handler.sendEmptyMessage(1000);
			} else {
				activity.message = jsonObject.getString("msg");
				activity.handler.sendEmptyMessage(1001);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			activity.message = e1.getMessage();
			activity.handler.sendEmptyMessage(1001);
		}
	}

	@Override
	public void onFailure(HttpException e, String s) {
		activity.message = s;
		activity.handler.sendEmptyMessage(1001);
	}
}
