/*
 * Handles the raw zero-price product detail reply: res 1 parses the whole body into a ZProInfo via
 * the shared Gson and posts 1001 to uiHandler, while other res values store msg in pendingText and
 * post 1002. A network failure logs the error and posts 1002 with the failure text.
 */
package com.prisatix.yiyuanhuopin.com;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.ZProInfo;

import org.json.JSONObject;

class ZeroProInfoCallback extends RequestCallBack<String> {

    final F_ZeroProInfoActivity activity;
    final String logTag;

    ZeroProInfoCallback(F_ZeroProInfoActivity activity, String logTag) {
        super();
        this.activity = activity;
        this.logTag = logTag;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Log.e("httpResult===0元夺宝详情", (logTag + "\n" + responseInfo.result));
        try {
            JSONObject jsonObject = new JSONObject(responseInfo.result);
            // A body that fails to parse throws before any message is sent; the catch below only
            // prints the stack trace, so the progress dialog is not cancelled on this path.
            int res = jsonObject.getInt("res");
            if (!"".equals(responseInfo.result)) {
                if (res == 1) {
                    activity.productInfo = AppConfig.gson.fromJson(responseInfo.result, ZProInfo.class);
                    activity.uiHandler.sendEmptyMessage(1001);
                } else {
                    activity.pendingText = jsonObject.getString("msg");
                    activity.uiHandler.sendEmptyMessage(1002);
                }
            } else {
                activity.uiHandler.sendEmptyMessage(100);
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Log.e("httpResult===0元夺宝详情", (logTag + "\n" + s), e);
        // The failure string becomes the toast text shown by the 1002 case.
        activity.pendingText = s;
        activity.uiHandler.sendEmptyMessage(1002);
    }
}
