/*
 * Handles the delayed device-ID message. For code 1111 it POSTs the stored device ID with account,
 * version and device fields to saveDidMsgUrl. If the oneOp flag is empty or
 * DeviceReporter.needResend is true, it also POSTs a nearly identical body to newSaveDidMsgUrl,
 * using a callback that sets oneOp to "n" and clears needResend on success. The fields come from
 * DeviceReporter's static state, so startCollect should have run first.
 */
package com.prisatix.help;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lidroid.xutils.http.RequestParams;
import com.prisatix.eneity.Parameter;
import com.prisatix.net.ApiUrls;
import com.prisatix.net.ResourceStrings;
import com.prisatix.yiyuanhuopin.com.StartActivity;
import com.prisatix.yiyuanhuopin.com.base.App;

import java.net.URLEncoder;

final class DnaMessageHandler extends Handler {
    DnaMessageHandler() {}

    @Override
    public void handleMessage(Message msg) {
        // Code 100 returns at once; any code other than 100 or 1111 also does nothing.
        if (100 == msg.what) {
            return;
        }
        if (1111 == msg.what) {
            RequestParams params = new RequestParams();
            try {
                String di = DeviceReporter.getDeviceId();
                // Without a stored device ID, neither post is sent.
                if (TextUtils.isEmpty(di)) // 设备唯一标识码
                    return;
            	if (App.NEW_API) {
                    Parameter p = new Parameter();
                    if (App.mDebug)
                    	p.setA("saveDidMesg");
                    p.setTa(ResourceStrings.getInstance().getSaveDidMsg());
                    // f is the encoded StartActivity start tick.
                    p.setF(AppUtils.getEncodedShareCode(StartActivity.mNowticks + ""));
                    p.setAccount_id(UserPrefs.getAccountId());
                    p.setDid(di);
                    p.setVersion(String.valueOf(AppUtils.getAppVersion()));
                    // URLEncoder.encode throws on a null deviceName or imei; the catch below logs
                    // it, and the first post still goes out with the parameters added so far.
                    p.setDevice_name(URLEncoder.encode(DeviceReporter.deviceName, "UTF-8"));
                    p.setImei(URLEncoder.encode(DeviceReporter.imei, "UTF-8"));
                    if (!TextUtils.isEmpty(DeviceReporter.utdid))
                    	p.setUtdid(URLEncoder.encode(DeviceReporter.utdid, "UTF-8"));
                    p.setChannel_name(AppUtils.getMetaData(DeviceReporter.appContext, "UMENG_CHANNEL"));
                	params.addBodyParameter("param", p.toJson());

            	} else {
                	// The legacy path sends each field as its own form parameter instead of one
                	// JSON "param".
                	params.addBodyParameter("f", AppUtils.getEncodedMetaData(DeviceReporter.appContext, StartActivity.mNowticks + ""));
                	params.addBodyParameter("Account_id", AppUtils.getEncodedMetaData(AppUtils.getAppContext(), PrefsHelper.getMemberId()));
                	params.addBodyParameter("did", di);
                	params.addBodyParameter("version", AppUtils.getAppVersion() + "");
                	params.addBodyParameter("device_name", DeviceReporter.deviceName);
                	params.addBodyParameter("imei", URLEncoder.encode(DeviceReporter.imei, "UTF-8"));
                	params.addBodyParameter("android_id", DeviceReporter.androidId);
                	// A null utdid makes encode throw here; the post below still sends whatever
                	// was added before it.
                	params.addBodyParameter("utdid", URLEncoder.encode(DeviceReporter.utdid, "UTF-8"));
                	params.addBodyParameter("channel_name", AppUtils.getMetaData(DeviceReporter.appContext, "UMENG_CHANNEL"));
            	}

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sent without a callback, so its reply never changes oneOp or needResend.
            DeviceReporter.postRequest(false, ApiUrls.saveDidMsgUrl(), params);
            // An empty oneOp means the second post has never been confirmed; resetOneOp stores "n"
            // to stop it.
            CharSequence isOnce = PrefsHelper.getOneOp();
            if (TextUtils.isEmpty(isOnce) || DeviceReporter.needResend)
				try {
					RequestParams params2 = new RequestParams(); // newSaveDidMesg被调用一次的参数
					String di2 = DeviceReporter.getDeviceId();
					if (TextUtils.isEmpty(di2)) 
						return;
					if (App.NEW_API) {
	                    Parameter p = new Parameter();
	                    if (App.mDebug)
	                    	p.setA("newSaveDidMesg");
	                    p.setTa(ResourceStrings.getInstance().getSaveNewDidMsg());
	                    p.setF(AppUtils.getEncodedShareCode(StartActivity.mNowticks + ""));
	                    p.setAccount_id(UserPrefs.getAccountId());
	                    p.setDid(di2);
	                    p.setVersion(String.valueOf(AppUtils.getAppVersion()));
	                    // Unlike the first post, device_name is passed without encoding again.
	                    p.setDevice_name(DeviceReporter.deviceName);
	                    p.setImei(URLEncoder.encode(DeviceReporter.imei, "UTF-8"));
	                    if (!TextUtils.isEmpty(DeviceReporter.utdid))
	                    	p.setUtdid(URLEncoder.encode(DeviceReporter.utdid, "UTF-8"));
	                    p.setChannel_name(AppUtils.getMetaData(DeviceReporter.appContext, "UMENG_CHANNEL"));
	                	params2.addBodyParameter("param", p.toJson());

					} else {
						params2.addBodyParameter("f", AppUtils.getEncodedMetaData(DeviceReporter.appContext, StartActivity.mNowticks + ""));
						params2.addBodyParameter("Account_id", AppUtils.getEncodedMetaData(AppUtils.getAppContext(), PrefsHelper.getMemberId()));
						params2.addBodyParameter("did", di2);
						params2.addBodyParameter("version", AppUtils.getAppVersion() + "");
						params2.addBodyParameter("device_name", DeviceReporter.deviceName);
						params2.addBodyParameter("imei", URLEncoder.encode(DeviceReporter.imei, "UTF-8"));
						params2.addBodyParameter("android_id", DeviceReporter.androidId);
						if (!TextUtils.isEmpty(DeviceReporter.utdid))
							params2.addBodyParameter("utdid", URLEncoder.encode(DeviceReporter.utdid, "UTF-8"));
						params2.addBodyParameter("channel_name", AppUtils.getMetaData(DeviceReporter.appContext, "UMENG_CHANNEL"));
					}
					// With a callback, success stops the repeat; until then, every 1111 message
					// sends this post again.
					DeviceReporter.postRequest(true, ApiUrls.newSaveDidMsgUrl(), params2);

				} catch (Exception e) {
					e.printStackTrace();
				}
        }
    }
}
