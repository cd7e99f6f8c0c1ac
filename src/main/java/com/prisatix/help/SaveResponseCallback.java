/*
 * Callback for the second device-ID post: when the reply's "res" equals the string "1", it sets
 * oneOp to "n" and clears needResend, so the post stops repeating.
 */
package com.prisatix.help;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

final class SaveResponseCallback extends RequestCallBack<String> {
    SaveResponseCallback() {
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            // equals compares against a String, so a numeric 1 does not match; parse errors are
            // caught below.
            if ("1".equals(new JSONObject(info.result).get("res"))) {
                PrefsHelper.resetOneOp();
                DeviceReporter.needResend = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException e, String msg) {}
}
