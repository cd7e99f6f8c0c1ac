/*
 * Back button for Center_FuncThreeActivity: it finishes the activity, then calls AppUtils.preEnter
 * with it.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.help.AppUtils;

class ThreeBackClickListener implements View.OnClickListener {

    final Center_FuncThreeActivity activity;

    ThreeBackClickListener(final Center_FuncThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        AppUtils.preEnter(activity);
    }
}
