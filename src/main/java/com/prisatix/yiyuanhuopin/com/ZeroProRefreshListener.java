/*
 * Pull-to-refresh listener for the zero-price product list: pulling down stamps the update time,
 * sets page to 1 and calls gainZProList; pulling up fetches the next page unless rowsPerPage is
 * larger than lastCount.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 刷新监听
 */
class ZeroProRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final F_ZeroActivity activity;

    ZeroProRefreshListener(F_ZeroActivity activity) {this.activity = activity;}

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Only page is reset here; zeroInfos is not cleared by this listener.
        activity.page = 1;
        activity.gainZProList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // When rowsPerPage exceeds the Count last stored in lastCount, no page is fetched and
        // only onRefreshComplete() runs.
        if (activity.rowsPerPage > activity.lastCount) {
            activity.zeroListView.onRefreshComplete();
        } else {
            // Example: rowsPerPage 10 with lastCount 40 moves to the next page; lastCount 8 just
            // completes the pull.
            activity.page += 1;
            activity.gainZProList();
        }
    }
}
