/*
 * Handles the server reply to a third-party login started by LoginBonusDialog. On success it saves
 * the token, applies the result to the dialog and its activity, then either asks the user to bind
 * a phone or finishes the login. On failure it shows the server message and closes the dialog.
 */
package com.prisatix.view.dialog;

import android.text.TextUtils;

import com.prisatix.eneity.ELonginInfo;
import com.prisatix.help.Logger;
import com.prisatix.help.PrefsHelper;
import com.prisatix.help.AppUtils;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;

class LoginCallback extends JsonRequestCallback<ELonginInfo>{
    final LoginBonusDialog dialog;

    LoginCallback(LoginBonusDialog dialog, Class clazz){
        super(clazz);
        this.dialog=dialog;
    }

    @Override
    public void onSuccess(ELonginInfo obj) {
        // "1" marks success. Any other value shows getMsg, which appears as "null" if the message
        // is absent.
        if ("1".equals(obj.getRes())) {
            UserPrefs.saveToken(obj.getPat());
            dialog.handleLoginResult(200, obj, UserPrefs.getCid());
            // An empty account name means no phone is bound. The login dialog then stays open
            // until BindDialogListener closes it.
            if (TextUtils.isEmpty(obj.getAccountname())) {
                PrefsHelper.putBoolean2(dialog.activity, "isBindNum", false);
                dialog. showBindPhoneDialog();
            } else {
                PrefsHelper.putBoolean2(dialog.activity, "isBindNum", true);
                MainNewActivity.getLocaInfor();
                dialog.dismiss();
            }
        } else {
            AppUtils.showToast("" + obj.getMsg());
            dialog.dismiss();
        }
    }

    /**
     * A reply that cannot be parsed is only logged, and the dialog stays open.
     */
    @Override
    public void onParseFailed() {
        Logger.log();
    }
}
