/*
 * Reacts to the record list's load-more and error-view taps by requesting the next page or
 * retrying the current one.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.prisatix.view.NoMeasureListView;

class RecordLoadMoreListener implements NoMeasureListView.OnLoadingMoreListener {
    final RecordFragment owner;

    RecordLoadMoreListener(RecordFragment recordfragment) {
        super();
        owner = recordfragment;
    }

    @Override
    public void onLoadingMore(NoMeasureListView nomeasurelistview) {
        // Compares pageSize with totalCount, not with the rows already loaded. With 8 records, 10
        // > 8 shows the end marker; with 25, every request moves on to the next page.
        if (owner.pageSize > owner.totalCount) {
            owner.listView.showNoMore();
        } else {
            owner.page++;
            owner.loadRecords();
        }
    }

    @Override
    public void onClickLoadErroView(NoMeasureListView nomeasurelistview) {
        owner.loadRecords();
    }
}
