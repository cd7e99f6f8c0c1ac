/*
 * Pull-to-refresh paging for Center_FuncTwoActivity. Pulling down stamps the header with the
 * current date and time and reloads page 1. Pulling up loads the next page unless total is below
 * pageSize.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.prisatix.help.AppUtils;

class TwoRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final Center_FuncTwoActivity activity;

    TwoRefreshListener(final Center_FuncTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // page is reset before gainWinList so that the request asks for the first page.
        activity.page = 1;
        activity.gainWinList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The end test compares pageSize with total, not with the rows already loaded. For
        // example, pageSize 10 with total 8 ends the animation and toasts, while total 25 advances
        // page on every pull.
        if (activity.pageSize > activity.total) {
            activity.listView.onRefreshComplete();
            AppUtils.showToast(" 没有更多数据了 ");
        } else {
            activity.page++;
            activity.gainWinList();
        }
    }
}
