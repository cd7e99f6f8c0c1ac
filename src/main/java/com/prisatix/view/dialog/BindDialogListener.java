/*
 * Handles the two buttons of the bind-phone prompt raised by LoginBonusDialog. Each path closes
 * both the prompt and the login dialog, and confirm also opens the profile editing screen.
 */
package com.prisatix.view.dialog;

import android.app.Dialog;
import android.content.Intent;

import com.prisatix.yiyuanhuopin.com.Center_Mem_ReviseActivity;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;

class BindDialogListener implements ConfirmDialog.OnConfirmListener {
    final LoginBonusDialog dialog;

    BindDialogListener(LoginBonusDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Closes the prompt, then opens the revise screen with bind=1 and typeId "1". The login dialog
     * is closed last.
     */
    @Override
    public void onConfirm(Dialog dialog1) {
        dialog1.dismiss();
        Intent intent = new Intent(dialog.activity, Center_Mem_ReviseActivity.class);
        intent.putExtra("bind", 1);
        intent.putExtra("typeId", "1");
        dialog.activity.startActivity(intent);
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog1) {
        dialog1.dismiss();
        MainNewActivity.getLocaInfor();
        dialog.dismiss();
    }
}
