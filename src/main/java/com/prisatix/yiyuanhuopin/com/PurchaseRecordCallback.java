/*
 * Shows the purchase records for Car_PayResultActivity. An accepted reply fills the list and a
 * summary line; a rejected one shows the server message and hands extra to runTicksThread.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.Html;
import android.view.View;

import com.prisatix.eneity.PurchaseSuccessRecord;
import com.prisatix.net.JsonRequestCallback;

class PurchaseRecordCallback extends JsonRequestCallback<PurchaseSuccessRecord> {
    final Car_PayResultActivity activity;
    final String extra;

    PurchaseRecordCallback(Car_PayResultActivity car_PayResultActivity, Class cls, String str) {
        super(cls);
        this.activity = car_PayResultActivity;
        this.extra = str;
    }

    @Override
    public void onSuccess(PurchaseSuccessRecord purchaseSuccessRecord) {
        if (this.activity.checkResult(purchaseSuccessRecord)) {
            this.activity.records = purchaseSuccessRecord.getElements();
            this.activity.hintText.setVisibility(View.VISIBLE);
            this.activity.tipText.setVisibility(View.GONE);
            int shopNums = 0;
            for (PurchaseSuccessRecord.ElementsBean er : this.activity.records) {
                // Sums the participation counts; records of "2" and "3" give 5, an empty list
                // gives 0, and a non-numeric value throws NumberFormatException.
                shopNums += Integer.valueOf(er.getAccountNumber()).intValue();
            }
            // The prize count comes from the server rather than from records.size(), so the two
            // figures are independent.
            String hintStr = "您成功参与<font color='#D93B56'>" + purchaseSuccessRecord.getCount() + "</font>件奖品共<font color='#D93B56'>" + shopNums + "</font>人次，信息如下：";
            this.activity.hintText.setText(Html.fromHtml(hintStr));
            this.activity.resultAdapter.setData(this.activity.records);
            return;
        }
        this.activity.runTicksThread(this.extra);
        // Concatenating with "" turns a null message into the text "null".
        this.activity.tipText.setText("" + purchaseSuccessRecord.getMsg());
    }

    @Override
    public void onParseFailed() {
    }
}
