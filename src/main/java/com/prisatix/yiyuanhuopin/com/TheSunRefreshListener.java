/*
 * Swipe-to-refresh listener that resets pageIndex to 1 and reloads, so the list callback treats
 * the reply as a first page.
 */
package com.prisatix.yiyuanhuopin.com;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新监听
 */
class TheSunRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final F_TheSunActivity activity;

    TheSunRefreshListener(F_TheSunActivity activity) {this.activity = activity;}

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.gainIndList();
    }
}
