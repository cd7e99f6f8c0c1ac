/*
 * Load-more listener for the share-order list: reaching the end bumps pageIndex and fetches again,
 * while tapping the error view retries the same page with pageIndex unchanged.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.view.NoMeasureListView;

/**
 * 加载监听
 */
class TheSunListViewListener implements NoMeasureListView.OnLoadingMoreListener {

    final F_TheSunActivity activity;

    TheSunListViewListener(F_TheSunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingMore(NoMeasureListView listView) {
        activity.pageIndex += 1;
        activity.gainIndList();
    }

    @Override
    public void onClickLoadErroView(NoMeasureListView listView) {
        activity.gainIndList();
    }
}
