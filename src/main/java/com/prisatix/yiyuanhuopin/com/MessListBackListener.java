package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.help.AppUtils;

/**
 * 返回键的监听器
 */
class MessListBackListener implements View.OnClickListener{

    final Center_MessListActivity activity;

    MessListBackListener(Center_MessListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() comes before preEnter so the exit transition applies.
        activity.finish();
        AppUtils.preEnter(activity);
    }
}
