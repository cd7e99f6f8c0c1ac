/*
 * Maps message codes from Car_OrderActivity's callbacks to UI. Each message first cancels any
 * progress dialog. Then 1001 toasts a busy notice, 1002 toasts tradeInfo, 1003 renders the balance
 * and 1004 builds the transid query from orderParam.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.Toast;

import com.prisatix.help.AppUtils;

class OrderHandler extends Handler {
    final Car_OrderActivity activity;

    OrderHandler(Car_OrderActivity car_OrderActivity) {
        this.activity = car_OrderActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (this.activity.progressDialog != null)
            this.activity.progressDialog.cancel();
        switch (msg.what) {
            case 1001:
                AppUtils.showToast("服务器繁忙");
                return;
            case 1002:
                Toast.makeText(this.activity, this.activity.tradeInfo, Toast.LENGTH_SHORT).show();
                return;
            case 1003:
                // For a getQmoney() of "25", this yields "余额：25抢币", with 25 shown in the given
                // color through Html.fromHtml.
                String yeStr = "余额：<font color='#D93B56'>" + this.activity.memberInfo.getQmoney() + "</font>抢币";
                this.activity.yeNumsText.setText(Html.fromHtml(yeStr));
                return;
            case 1004:
                String payParams = "transid=" + this.activity.orderParam + "&appid=YOUR_APP_ID";
                break;
            default:
                // Codes without a case, such as 100, only cancel the dialog.
                return;
        }
    }
}
