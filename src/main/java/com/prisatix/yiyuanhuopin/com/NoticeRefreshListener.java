package com.prisatix.yiyuanhuopin.com;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-down reloads the announcements from page 1; pull-up asks for the next page while the last
 * one was full.
 */
class NoticeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final Center_FuncEightActivity activity;

    NoticeRefreshListener(Center_FuncEightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.page = 1;
        activity.gainNoticeList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (activity.pageSize > activity.pageTotal) {
            activity.messList.onRefreshComplete();
        } else {
            activity.page++;
            activity.gainNoticeList();
        }
    }
}
