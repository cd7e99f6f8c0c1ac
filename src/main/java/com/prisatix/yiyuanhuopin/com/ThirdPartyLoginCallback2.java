/*
 * Checks a third-party login verification reply. A res of 1 posts 1007, which ThirdPartyLogHandler
 * maps to userLogin. Any other res, a parse error or a network failure stores text in the
 * activity's message and posts 1001 to show it.
 */
package com.prisatix.yiyuanhuopin.com;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.help.AppUtils;

import org.json.JSONObject;

class ThirdPartyLoginCallback2 extends RequestCallBack<String> {
    final ThirdPartyLogActivity activity;

    ThirdPartyLoginCallback2(ThirdPartyLogActivity thirdPartyLogActivity) {
        this.activity = thirdPartyLogActivity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> arg0) {
        try {
            JSONObject jsonObject = new JSONObject(arg0.result);
            int res = jsonObject.getInt("res");

            if (res == 1) {
                System.out.println(" 验证通过==========");
                activity.handler.sendEmptyMessage(1007);
            } else {
                // message is written before posting so the toast can show it; a missing msg key
                // throws and lands in the catch.
                activity.message = jsonObject.getString("msg");
                System.out.println(" 验证失败==========");
                activity.handler.sendEmptyMessage(1001);

            }

        } catch (Exception e) {
            // Malformed JSON or a missing res is reported through code 1001, so the handler
            // cancels the dialog.
            e.printStackTrace();
            activity.message = "" + e.getMessage();
            activity.handler.sendEmptyMessage(1001);
        }
    }

    @Override
    public void onFailure(HttpException arg0, String arg1) {
        // Concatenation turns a null error text into "null" rather than leaving message null.
        activity.message = "" + arg1;
        activity.handler.sendEmptyMessage(1001);
    }
}
