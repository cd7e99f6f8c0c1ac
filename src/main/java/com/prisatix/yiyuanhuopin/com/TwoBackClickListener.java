/*
 * Back button for Center_FuncTwoActivity: it finishes the activity, then calls AppUtils.preEnter
 * with it.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.help.AppUtils;

class TwoBackClickListener implements View.OnClickListener {

    final Center_FuncTwoActivity activity;

    TwoBackClickListener(final Center_FuncTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        AppUtils.preEnter(activity);
    }
}
