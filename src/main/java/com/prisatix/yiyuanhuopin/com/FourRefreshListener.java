/*
 * Wires the pull-to-refresh list of Center_FuncFourActivity. Pulling down stamps the current date
 * and time on the refresh header and reloads from page 1. Pulling up only ends the refresh
 * animation, so no further page is loaded here.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FourRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final Center_FuncFourActivity activity;

    FourRefreshListener(final Center_FuncFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // FORMAT_ABBREV_ALL shortens the month and weekday names in the label.
        String label = DateUtils.formatDateTime(activity.getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // page is reset before gainRedpacket so that the request asks for the first page.
        activity.page = 1;
        activity.gainRedpacket();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pullListView.onRefreshComplete();
    }

}
