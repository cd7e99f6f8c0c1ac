package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.help.AppUtils;

/**
 * 点击后退的监听器
 */
class NoticeWebBackListener implements View.OnClickListener{

    final Center_NoticeWebActivity activity;

    NoticeWebBackListener(Center_NoticeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() comes before preEnter so the exit transition applies.
        activity.finish();
        AppUtils.preEnter(activity);
    }
}
