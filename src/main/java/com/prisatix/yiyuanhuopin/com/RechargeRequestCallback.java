/*
 * Receives the raw string reply of the recharge request for the recharge screen.
 */
package com.prisatix.yiyuanhuopin.com;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 充值，抢币请求回调
 */
class RechargeRequestCallback extends RequestCallBack<String> {

    final H_RechargeActivity rechargeActivity;

    RechargeRequestCallback(H_RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Log.e("httpResult===充值抢币", responseInfo.result);
        // Only payType 1 hands the body to handleTokenResponse; for other types the reply is only
        // logged.
        if (rechargeActivity.payType == 1) {
            rechargeActivity.handleTokenResponse(responseInfo.result);
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // Any failure makes submitButton clickable again so the user can submit again.
        rechargeActivity.submitButton.setEnabled(true);
    }
}
