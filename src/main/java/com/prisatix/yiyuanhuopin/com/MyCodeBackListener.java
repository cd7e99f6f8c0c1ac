package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.help.AppUtils;

/**
 * 点击后退的监听器
 */
class MyCodeBackListener implements View.OnClickListener {

    final Center_MyCodeActivity activity;

    MyCodeBackListener(Center_MyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() comes before preEnter so the exit transition applies.
        activity.finish();// 结束掉当前activity
        AppUtils.preEnter(activity);
    }

}
