/*
 * Handles the final payment reply for Car_OrderActivity. The progress bar is hidden and the
 * activity finished before the result is read, and also on parse failure. A res of "1" stores
 * ticks as tradeNo and calls trackPaySuccess; an empty res posts 100, and other values post 1002
 * with the server message.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.TextUtils;

import com.prisatix.eneity.PayBean;
import com.prisatix.net.JsonRequestCallback;

class PayCallback extends JsonRequestCallback<PayBean> {
    final Car_OrderActivity activity;

    PayCallback(Car_OrderActivity car_OrderActivity, Class cls) {
        super(cls);
        this.activity = car_OrderActivity;
    }

    @Override
    public void onSuccess(PayBean payBean) {
        this.activity.setProgressBarVis(false);
        // Messages posted below are still delivered after finish, since Handler delivery does not
        // depend on activity state.
        this.activity.finish();
        String result = payBean.getRes();//status
        if (TextUtils.isEmpty(result)) {
            this.activity.handler.sendEmptyMessage(100);
        } else if (result.equals("1")) {
            this.activity.tradeNo = payBean.getTicks();
            this.activity.trackPaySuccess();
        } else {
            this.activity.tradeInfo = payBean.getMsg();
            this.activity.handler.sendEmptyMessage(1002);
        }
    }

    @Override
    public void onParseFailed() {
        this.activity.setProgressBarVis(false);
        this.activity.finish();
    }
}
