/*
 * A long press on the bound view clears the app's data through AppUtils, but only when App.mDebug
 * is set.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.App;

/**
 * 调试模式下清除应用程序数据
 */
class CleanDataLongClickListener implements View.OnLongClickListener {

    final MainNewActivity mainActivity;

    CleanDataLongClickListener(MainNewActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        if (App.mDebug) {
            AppUtils.cleanApplicationData(mainActivity);
        }
        // Returns true even outside debug mode, so the long press is always consumed.
        return true;
    }
}
