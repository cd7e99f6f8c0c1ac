/*
 * Pages the address list: pull-down resets page to 1 and reloads, and pull-up either just ends the
 * refresh or advances page and loads.
 */
package com.prisatix.yiyuanhuopin.com;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-down reloads from page 1; pull-up asks for the next page while the last one was full.
 */
class AddrRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final Center_FuncFiveActivity activity;

    AddrRefreshListener(Center_FuncFiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.page = 1;
        activity.gainAddrList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageTotal is the count AddrListCallback stores from the response; with pageSize 10, a
        // count of 7 ends the refresh, while a count of 10 or more loads the next page.
        if (activity.pageSize > activity.pageTotal) {
            activity.addrList.onRefreshComplete();
        } else {
            activity.page++;
            activity.gainAddrList();
        }
    }
}
