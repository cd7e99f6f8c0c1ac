/*
 * Opens MainNewActivity with the view_pager extra set to 0 when clicked; F_TheSunActivity is not
 * finished here.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.view.View;

/**
 * 点击回到首页监听
 */
class TheSunHomeListener implements View.OnClickListener {

    final F_TheSunActivity activity;

    TheSunHomeListener(F_TheSunActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainNewActivity.class);
        intent.putExtra("view_pager", 0);
        activity.startActivity(intent);
    }
}
