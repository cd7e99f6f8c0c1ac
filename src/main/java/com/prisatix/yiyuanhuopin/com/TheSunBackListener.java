/*
 * Handles the back button on F_TheSunActivity by finishing it and afterwards handing it to
 * AppUtils.preEnter.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.help.AppUtils;

/**
 * 返回监听
 */
class TheSunBackListener implements View.OnClickListener {

    final F_TheSunActivity activity;

    TheSunBackListener(F_TheSunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        AppUtils.preEnter(activity);
    }
}
