/*
 * Pull-to-refresh for the record list. It resets page to 1 before loadRecords, so the reply is
 * handled as the first page.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class RecordSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RecordFragment owner;

    RecordSwipeRefreshListener(RecordFragment recordfragment) {
        super();
        owner = recordfragment;
    }

    @Override
    public void onRefresh() {
        owner.page = 1;
        owner.loadRecords();
    }
}
