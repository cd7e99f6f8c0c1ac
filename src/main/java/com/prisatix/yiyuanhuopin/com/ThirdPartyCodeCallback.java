/*
 * Requests a verification code for third-party login. On res 1 it stores Identify_code and posts
 * message 100; an error reply, bad JSON or a network failure stores a message and posts 1001.
 */
package com.prisatix.yiyuanhuopin.com;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class ThirdPartyCodeCallback extends RequestCallBack<String> {
	final ThirdPartyLogActivity activity;

	ThirdPartyCodeCallback(ThirdPartyLogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> info) {
		Log.e("httpResult===" + "验证码", "" + info.result);
		try {
			JSONObject jsonObject = new JSONObject(info.result);
			// getInt throws when res is missing or not numeric; the catch then stores the
			// exception message in activity.message.
			if (jsonObject.getInt("res") == 1) {
				activity.identifyCode = jsonObject.getString("Identify_code");//注册返回的验证码
				activity.handler.sendEmptyMessage(100);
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
