/*
 * When the share dialog is confirmed, opens the share sheet with the home index's share title and
 * text. The URL gets "?td_id=" and the share code from AppUtils appended, so a URL ending in /p
 * becomes /p?td_id= followed by the code.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.app.Dialog;

import com.prisatix.help.AppUtils;
import com.prisatix.help.ShareHelper;
import com.prisatix.view.dialog.ShareFriendDialog;

class ShareConfirmListener implements ShareFriendDialog.ConfirmListener {
    final HomeFragment owner;

    ShareConfirmListener(HomeFragment homefragment) {
        super();
        owner = homefragment;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        ShareHelper.showShareDialog(0, owner.getActivity(), owner.homeIndex.getFLHBTitle(), owner.homeIndex.getFLHBText(), (new StringBuilder()).append(owner.homeIndex.getFLHBUrl()).append("?td_id=").append(AppUtils.getShareCode()).toString(), null);
    }
}
