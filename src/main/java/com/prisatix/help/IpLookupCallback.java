/*
 * Parses the IP lookup reply. On success it stores the client IPv4 and sends the deferred device
 * message for the TDID it was created with.
 */
package com.prisatix.help;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

final class IpLookupCallback extends RequestCallBack<String> {
	final String tdId;

	IpLookupCallback(String tdId) {
		super();
		this.tdId = tdId;
	}

	@Override
	public void onSuccess(ResponseInfo<String> info) {
		String origin = "var returnCitySN = ";
		String json = info.result.substring(origin.length());
		try {
			DeviceReporter.clientIp = new JSONObject(json).getString("cip");
			DeviceReporter.httpSendDeviceMsg(tdId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Failure is ignored, so clientIp stays empty and the next sendDeviceMsg looks it up again.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
	}
}
