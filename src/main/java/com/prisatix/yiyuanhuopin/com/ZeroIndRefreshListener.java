/*
 * Pull-to-refresh listener for F_ZeroActivity's share-order list: pulling down stamps the
 * last-updated time, resets sunPage to 1 and reloads with gainIndList; pulling up requests the
 * next sunPage unless rows is larger than lastCount.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 刷新监听
 */
class ZeroIndRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final F_ZeroActivity activity;

    ZeroIndRefreshListener(F_ZeroActivity activity) {this.activity = activity;}

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // sunPage 1 makes the list callback clear both share lists before the reply is appended.
        activity.sunPage = 1;
        activity.gainIndList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // lastCount holds the Count last stored by either zero callback; when rows exceeds it,
        // only onRefreshComplete() runs.
        if (activity.rows > activity.lastCount) {
            activity.sunListView.onRefreshComplete();
        } else {
            // Example: rows 10 and lastCount 30 load the next page; lastCount 6 ends the pull.
            activity.sunPage += 1;
            activity.gainIndList();
        }
    }
}
