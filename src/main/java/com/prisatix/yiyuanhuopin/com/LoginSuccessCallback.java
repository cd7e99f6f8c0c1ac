package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;

import com.prisatix.eneity.ELonginInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.JsonRequestCallback;

/**
 * 登录成功的回调
 */
class LoginSuccessCallback extends JsonRequestCallback<ELonginInfo> {

    final Center_LoginActivity activity;

    LoginSuccessCallback(Center_LoginActivity activity, Class<ELonginInfo> eLogin) {
        super(eLogin);
        this.activity = activity;
    }


    @Override
    public void onSuccess(ELonginInfo eLogin) {
        if (!activity.checkResult(eLogin)) {
            return;
        }
        // Login passes 100 to saveData, while the bind flow passes 200.
        activity.saveData(100, eLogin, UserPrefs.getCid());

        // With the static finish flag set, the screen just closes and returns to its caller.
        // Otherwise it opens the main screen on page 4.
        if (Center_LoginActivity.finish) {
            activity.finish();
        } else {
            Intent intent = new Intent(activity, MainNewActivity.class);
            intent.putExtra("getLocaInfor", 1);
            intent.putExtra("view_pager", 4);
            activity.startActivity(intent);
            activity.finish();
            // The transition is applied after finish() so it animates this exit.
            AppUtils.preEnter(activity);
        }
    }

    @Override
    public void onParseFailed() {
    }
}
