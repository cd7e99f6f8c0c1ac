/*
 * Requests the service hotline and link for Center_FuncNineActivity as raw JSON through xUtils,
 * then forwards the outcome to the activity's handler.
 */
package com.prisatix.yiyuanhuopin.com;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class NineInfoCallback extends RequestCallBack<String> {
    final Center_FuncNineActivity activity;

    NineInfoCallback(final Center_FuncNineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject baseInfo = new JSONObject(responseInfo.result);
            // res is read first. A reply without it throws, and the catch only prints the stack
            // trace, so no message is posted.
            int res = baseInfo.getInt("res");

            if (!"".equals(responseInfo.result)) {
                // res equal to 1 reads both Phone and LinkUrl. If either one is missing, getString
                // throws before 1001 is sent.
                if (res == 1) {
                    activity.phone = baseInfo.getString("Phone");
                    activity.linkUrl = baseInfo.getString("LinkUrl");
                    activity.handler.sendEmptyMessage(1001);

                } else {
                    // Any other res posts 1002 with the server's msg text, shown as a toast.
                    activity.message = baseInfo.getString("msg");
                    activity.handler.sendEmptyMessage(1002);
                }
            } else {
                activity.handler.sendEmptyMessage(100);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A network failure posts no message to the handler.
     */
    @Override
    public void onFailure(HttpException e, String s) {

    }
}
