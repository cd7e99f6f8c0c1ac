/*
 * Click listener that moves from the guide pages to the main screen through navigateToMain.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

class GuidePageNextListener implements View.OnClickListener {

    final GuidePageActivity activity;

    GuidePageNextListener(GuidePageActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.navigateToMain();
    }
}
