/*
 * Handles the reply to joining a zero-price draw: res 1 posts 1003 to uiHandler, which calls
 * gainZPInfo and toasts success, other res values store msg in pendingText and post 1002, and a
 * network failure posts 100, which only closes the progress dialog. A malformed body is only
 * printed.
 */
package com.prisatix.yiyuanhuopin.com;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

/*
*提交参夺宝
*/
class ZeroProSubmitCallback extends RequestCallBack<String> {

    final F_ZeroProInfoActivity activity;
    final String logTag;

    ZeroProSubmitCallback(F_ZeroProInfoActivity activity, String logTag) {
        super();
        this.activity = activity;
        this.logTag = logTag;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Log.e("httpResult===0元夺宝提交", (logTag + "\n" + responseInfo.result));
        try {
            JSONObject jsonObject = new JSONObject(responseInfo.result);
            int res = jsonObject.getInt("res");
            if (!"".equals(responseInfo.result)) {
                if (res == 1) {
                    // No body fields are read on success; the new details come from gainZPInfo in
                    // the handler.
                    activity.uiHandler.sendEmptyMessage(1003);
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
        Log.e("httpResult===0元夺宝提交", (logTag + "\n" + s));
        // The failure text is only logged here, never stored in pendingText.
        activity.uiHandler.sendEmptyMessage(100);
    }
}
