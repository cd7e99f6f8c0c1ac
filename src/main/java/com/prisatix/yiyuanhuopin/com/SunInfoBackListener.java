/*
 * Back click listener: it calls finish() on F_SunInfoActivity, then passes the same activity to
 * AppUtils.preEnter.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.help.AppUtils;

/**
 * 返回监听
 */
class SunInfoBackListener implements View.OnClickListener {

    final F_SunInfoActivity activity;

    SunInfoBackListener(F_SunInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        AppUtils.preEnter(this.activity);
    }
}
