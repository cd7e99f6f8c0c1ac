/*
 * Parses the raw coin-payment reply into a PayBean and routes it to Car_OrderActivity by result
 * code. Failures post 100 or 1002 and hide the progress bar. A res of "1" saves the ticks as
 * tradeNo, then either calls startWxH5Pay when payType is 2 or stores transid and posts 1004.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.PayBean;

class CoinPayCallback extends RequestCallBack<String> {
    final Car_OrderActivity activity;

    CoinPayCallback(Car_OrderActivity car_OrderActivity) {
        this.activity = car_OrderActivity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> arg0) {
        Log.e("httpResult===抢币支付", arg0.result);
        PayBean payBean;
        try {
            payBean = AppConfig.gson.fromJson(arg0.result, PayBean.class);
        } catch (JsonParseException e) {
            payBean = null;
        }
        if (payBean == null || TextUtils.isEmpty(payBean.getRes())) {
            this.activity.handler.sendEmptyMessage(100);
            this.activity.setProgressBarVis(false);
        } else if ("1".equals(payBean.getRes())) {
            // tradeNo is set before either branch, so later steps see this order's ticks.
            this.activity.tradeNo = payBean.getTicks();
            if (this.activity.payType == 2) {
                this.activity.startWxH5Pay(payBean);
            } else {
                this.activity.orderParam = payBean.getTransid();
                this.activity.handler.sendEmptyMessage(1004);
            }
        } else {
            this.activity.tradeInfo = payBean.getMsg();
            this.activity.handler.sendEmptyMessage(1002);
            this.activity.setProgressBarVis(false);
        }
    }

    @Override
    public void onFailure(HttpException arg0, String arg1) {
        this.activity.setProgressBarVis(false);
    }
}
