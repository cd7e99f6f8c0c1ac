/*
 * Loads one page of zero-price products for F_ZeroActivity from the raw reply: on res 1 it records
 * Count in lastCount and converts Elements to a ZeroInfo list with Gson, then posts 1001 so the
 * handler appends it; other res values post 1002 with msg in message. Parse errors and network
 * failures post 100.
 */
package com.prisatix.yiyuanhuopin.com;

import android.util.Log;

import com.google.gson.JsonArray;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.app.AppConfig;

import org.json.JSONObject;

/**
 * 加载商品数据
 */
class ZeroProListCallback extends RequestCallBack<String> {

    final F_ZeroActivity activity;
    final String logTag;

    ZeroProListCallback(F_ZeroActivity activity, String logTag) {
        super();
        this.activity = activity;
        this.logTag = logTag;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Log.e("httpResult===0元夺宝", (logTag + "\n" + responseInfo.result));
        try {
            JSONObject jsonObject = new JSONObject(responseInfo.result);
            // A body that is not a JSON object with an int res throws here and lands in the catch;
            // the catch sends 100.
            int res = jsonObject.getInt("res");
            if (!"".equals(responseInfo.result)) {
                if (res == 1) {
                    // lastCount is shared with the share-order callback, and both refresh
                    // listeners compare against it.
                    activity.lastCount = jsonObject.getInt("Count");
                    if (activity.lastCount > 0) {
                        String jsonStr = jsonObject.getString("Elements");
                        // Elements is read back as a string and reparsed; if it is not an array
                        // the cast throws and lands in the catch.
                        JsonArray array = (JsonArray) AppConfig.jsonParser.parse(jsonStr);
                        activity.zeroInfoList = AppConfig.gson.fromJson(array, new ZeroInfoListTypeToken(this).getType());
                    } else {
                        // With Count 0 the old batch is emptied, so 1001 appends nothing.
                        activity.zeroInfoList.clear();
                    }
                    activity.handler.sendEmptyMessage(1001);
                } else {
                    activity.message = jsonObject.getString("msg");
                    activity.handler.sendEmptyMessage(1002);
                }
            } else {
                activity.handler.sendEmptyMessage(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(100);
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        activity.handler.sendEmptyMessage(100);
    }
}
