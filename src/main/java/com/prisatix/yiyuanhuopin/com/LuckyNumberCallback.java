/*
 * Handles the raw HTTP reply listing the user's lucky numbers for F_SeeIndNumActivity: on res 1 it
 * joins each element's LuckyNumber into luckyNumberText, splits that into luckyNumbers and posts
 * 1001; otherwise it stores msg in pendingText and posts 1002. Parse errors and network failures
 * post 100, which the handler answers by only cancelling the progress dialog.
 */
package com.prisatix.yiyuanhuopin.com;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查看个人夺宝码httpCallback
 */
class LuckyNumberCallback extends RequestCallBack<String> {

    final F_SeeIndNumActivity activity;
    final String logTag;

    LuckyNumberCallback(F_SeeIndNumActivity activity, String logTag) {
        super();
        this.activity = activity;
        this.logTag = logTag;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Log.e("httpResult===0元夺宝码", (logTag + "\n" + responseInfo.result));
        try {
            JSONObject jsonObject = new JSONObject(responseInfo.result);
            // A body that is not a JSON object with an int res throws here and lands in the catch,
            // which sends 100.
            int res = jsonObject.getInt("res");
            if (!"".equals(responseInfo.result)) {
                if (res == 1) {
                    JSONArray array = jsonObject.getJSONArray("Elements");
                    int len = array.length();
                    if (len > 0) {
                        for (int i = 0; i < len; i++) {
                            JSONObject ojson = array.getJSONObject(i);
                            // Numbers are appended to whatever luckyNumberText already holds, each
                            // followed by a comma.
                            activity.luckyNumberText += ojson.getString("LuckyNumber") + ",";
                        }
                        // Split drops the trailing empty piece, so "12,34," yields two entries.
                        activity.luckyNumbers = activity.luckyNumberText.split("\\,");
                    }
                    // 1001 is sent even when Elements is empty, and then luckyNumbers keeps its
                    // earlier value.
                    activity.handler.sendEmptyMessage(1001);
                } else {
                    activity.pendingText = jsonObject.getString("msg");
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
