/*
 * Routes a click by mAccount_id: with no account id it toasts a prompt and opens
 * Center_LoginActivity, otherwise it opens Center_FuncTwoActivity. In both cases
 * AppUtils.nextEnter runs afterwards.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prisatix.help.AppUtils;

/**
 * 点击登入监听
 */
class TheSunLoginListener implements View.OnClickListener {

    final F_TheSunActivity activity;

    TheSunLoginListener(F_TheSunActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.mAccount_id)) {
            AppUtils.showToast("要登录才可以登录哟。");
            activity.startActivity(new Intent(activity, Center_LoginActivity.class));
        } else {
            activity.startActivity(new Intent(activity, Center_FuncTwoActivity.class));
        }
        AppUtils.nextEnter(activity);
    }
}
