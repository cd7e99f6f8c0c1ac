/*
 * Drives paging for the list of Center_FuncOneActivity. On reaching the bottom it shows the
 * no-more footer once loadedCount exceeds totalCount, and otherwise advances page and fetches it.
 * Tapping the error footer fetches again without changing page.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.view.NoMeasureListView;

class OneLoadMoreListener implements NoMeasureListView.OnLoadingMoreListener {

    final Center_FuncOneActivity activity;

    OneLoadMoreListener(final Center_FuncOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingMore(NoMeasureListView view) {
        if (activity.loadedCount > activity.totalCount) {
            activity.listView.showNoMore();
        } else {
            activity.page++;
            activity.gainIndList();
        }
    }

    @Override
    public void onClickLoadErroView(NoMeasureListView view) {
        activity.gainIndList();
    }
}
