/*
 * Parses the submission reply as JSON and turns it into a handler message for ZeroListAdapter:
 * 1001 when res is 1, otherwise 1002 after storing the server's msg.
 */
package com.prisatix.adapter;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class ZeroSubmitCallback extends RequestCallBack<String> {
    final ZeroListAdapter outer;
    private final String url;

    ZeroSubmitCallback(ZeroListAdapter outer, String url) {
        this.outer = outer;
        this.url = url;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Log.e("httpResult===0元夺宝提交", url+"\n"+responseInfo.result);
        try {
            JSONObject json = new JSONObject(responseInfo.result);					
            // A non-JSON body or a missing res throws and ends in the catch, which sends
            // message 100.
            int res = json.getInt("res");	

            if (!("").equals(responseInfo.result)) {
                if (res == 1) {
                    outer.handler.sendEmptyMessage(1001);
                }else{
                    // msg must be stored before the send because ZeroHandler reads outer.msg when
                    // it handles 1002. A missing msg key throws, and message 100 is sent instead.
                    outer.msg = json.getString("msg");
                    outer.handler.sendEmptyMessage(1002);
                }
            }else{
                outer.handler.sendEmptyMessage(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
            outer.handler.sendEmptyMessage(100);
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {

    }
}
