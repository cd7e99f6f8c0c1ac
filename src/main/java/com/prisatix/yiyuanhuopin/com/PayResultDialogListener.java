/*
 * Handles the confirm dialog on the pay result screen: confirming opens Center_Mem_ReviseActivity
 * with fixed extras and the forward transition, and cancelling only dismisses.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Dialog;
import android.content.Intent;

import com.prisatix.help.AppUtils;
import com.prisatix.view.dialog.ConfirmDialog;

class PayResultDialogListener implements ConfirmDialog.OnConfirmListener {
    final Car_PayResultActivity activity;

    PayResultDialogListener(Car_PayResultActivity car_PayResultActivity2) {
        this.activity = car_PayResultActivity2;
    }

    @Override
    public void onConfirm(Dialog od) {
        od.dismiss();
        Intent intent = new Intent(this.activity, Center_Mem_ReviseActivity.class);
        intent.putExtra("content", "");
        intent.putExtra("typeId", "1");
        // bind goes in as an int while typeId is a String, so the receiver must read each with the
        // matching getter.
        intent.putExtra("bind", 1);
        this.activity.startActivity(intent);
        AppUtils.nextEnter(this.activity);
    }

    @Override
    public void onCancel(Dialog od) {
        od.dismiss();
    }
}
