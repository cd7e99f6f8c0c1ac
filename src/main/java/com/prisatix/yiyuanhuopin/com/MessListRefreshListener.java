package com.prisatix.yiyuanhuopin.com;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉上拉刷新的监听器
 */
class MessListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{

    final Center_MessListActivity activity;

    MessListRefreshListener(Center_MessListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        activity.pageNumber = 1;
        activity.gainMessList();
    }

    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // pageCount is the count from the last reply. With pageSize 10 and pageCount 8, loading
        // stops and the spinner is dismissed. With pageCount 10, pageNumber goes to 2 and another
        // request is sent.
        if (activity.pageSize > activity.pageCount) {
            activity.messageList.onRefreshComplete();
        } else {
            activity.pageNumber++;
            activity.gainMessList();
        }
    }
}
