/*
 * Confirm handler for the popup that CenterFragment.showPromptDialog builds. It cancels the
 * dialog, starts Center_FuncFourActivity from the fragment's activity and then calls
 * AppUtils.nextEnter.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.app.Dialog;
import android.content.Intent;

import com.prisatix.help.AppUtils;
import com.prisatix.view.PopupDialog;
import com.prisatix.yiyuanhuopin.com.Center_FuncFourActivity;

/** Dialog callback for center function dialog. */
class CenterFuncDialogListener implements PopupDialog.OnConfirmListener {
    final CenterFragment owner;

    CenterFuncDialogListener(CenterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.cancel();
        Intent intent = new Intent(owner.getActivity(), Center_FuncFourActivity.class);
        owner.getActivity().startActivity(intent);
        AppUtils.nextEnter(owner.getActivity());
    }
}
