package com.prisatix.yiyuanhuopin.com;

import android.text.TextUtils;

import com.prisatix.eneity.ELonginInfo;
import com.prisatix.help.Logger;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.JsonRequestCallback;

/**
 * 绑定账户的回调
 */
class LoginBindCallback extends JsonRequestCallback<ELonginInfo> {

    final Center_LoginActivity activity;

    LoginBindCallback(Center_LoginActivity activity, Class<ELonginInfo> eLogin) {
        super(eLogin);
        this.activity = activity;
    }


    @Override
    public void onSuccess(ELonginInfo eLogin) {
        Logger.d("onSuccess " + eLogin.toString());
        if (!activity.checkResult(eLogin)) {
            return;
        }
        activity.saveData(200, eLogin, UserPrefs.getCid());

        // isBindNum is written before branching, so the stored flag matches whichever branch is
        // taken, including the dialog branch.
        boolean isBind = !TextUtils.isEmpty(eLogin.getAccountname());
        UserPrefs.putValue("isBindNum", Boolean.valueOf(isBind));
        if (!isBind) {
            activity.showBindPhoneDialog();
        } else {
            MainNewActivity.getLocaInfor();
            activity.finish();
        }
    }

    @Override
    public void onParseFailed() {
        Logger.logFailure();
    }
}
