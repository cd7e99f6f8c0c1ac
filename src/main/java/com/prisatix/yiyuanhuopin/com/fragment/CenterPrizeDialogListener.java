/*
 * Button handler for CenterFragment's prize dialog. Confirming starts Center_FuncTwoActivity and
 * calls AppUtils.nextEnter before dismissing the dialog; cancelling only dismisses it.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.app.Dialog;
import android.content.Intent;

import com.prisatix.help.AppUtils;
import com.prisatix.view.dialog.ConfirmDialog;
import com.prisatix.yiyuanhuopin.com.Center_FuncTwoActivity;

/** Callback for center prize dialog. */
class CenterPrizeDialogListener implements ConfirmDialog.OnConfirmListener {
    final CenterFragment owner;

    CenterPrizeDialogListener(CenterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(Dialog cd) {
        owner.startActivity(new Intent(owner.getActivity(), Center_FuncTwoActivity.class));
        AppUtils.nextEnter(owner.getActivity());
        cd.dismiss();
    }

    @Override
    public void onCancel(Dialog cd) {
        // Cancelling leaves CenterFragment's prizeFlag false, so that fragment does not offer the
        // dialog again.
        cd.dismiss();
    }
}
