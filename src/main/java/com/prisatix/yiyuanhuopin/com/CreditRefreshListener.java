/*
 * Drives paging of the credit list: pulling down stamps the current time as the last-updated
 * label, resets pageIndex to 1 and reloads through gainCreList; pulling up asks for the next page
 * unless pageSize exceeds the stored totalCount.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 刷新监听
 */
class CreditRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final CFSeven_CreditActivity activity;

    CreditRefreshListener(CFSeven_CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Page 1 makes the credit callback clear the old rows before new ones arrive.
        activity.pageIndex = 1;
        activity.gainCreList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // No further page exists when one page holds more rows than totalCount, so only
        // onRefreshComplete() is called.
        if (activity.pageSize > activity.totalCount) {
            activity.creditListView.onRefreshComplete();
        } else {
            // Example: pageSize 10 with totalCount 25 advances pageIndex; with totalCount 5 the
            // pull just completes.
            activity.pageIndex += 1;
            activity.gainCreList();
        }
    }
}
