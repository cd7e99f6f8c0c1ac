/*
 * Swipe-to-refresh for Center_FuncOneActivity: page is reset to 1 before gainIndList, so the list
 * reloads from its first page.
 */
package com.prisatix.yiyuanhuopin.com;

import android.support.v4.widget.SwipeRefreshLayout;

class OneRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final Center_FuncOneActivity activity;

    OneRefreshListener(final Center_FuncOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.gainIndList();
    }
}
