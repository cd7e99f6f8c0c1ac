/*
 * Handles the two buttons of the account-binding confirm dialog shown over the login screen.
 * Confirm opens the member-revise screen in bind mode and closes login. Cancel refreshes location
 * info through MainNewActivity and closes login without binding.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Dialog;
import android.content.Intent;

import com.prisatix.help.AppUtils;
import com.prisatix.view.dialog.ConfirmDialog;

/**
 * 账号绑定的监听器
 */
class BindDialogListener implements ConfirmDialog.OnConfirmListener {

    final Center_LoginActivity activity;

    BindDialogListener(Center_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.dismiss();
        // The intent is kept in the activity's shared intent field and carries bind=1 and typeId
        // "1" to the revise screen.
        activity.intent = new Intent(activity, Center_Mem_ReviseActivity.class);
        activity.intent.putExtra("bind", 1);
        activity.intent.putExtra("typeId", "1");
        activity.startActivity(activity.intent);
        activity.finish();
        AppUtils.nextEnter(activity);
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
        MainNewActivity.getLocaInfor();
        activity.finish();
    }
}
