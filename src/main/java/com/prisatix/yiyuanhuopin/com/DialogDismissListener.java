/*
 * Dismisses the Dialog supplied at construction whenever the view it is set on is clicked, leaving
 * the F_SeeIndNumActivity running.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Dialog;
import android.view.View;

/**
 * 消失监听
 */
class DialogDismissListener implements View.OnClickListener {

    final F_SeeIndNumActivity activity;
    final Dialog dialog;

    DialogDismissListener(F_SeeIndNumActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
