/*
 * Pull-to-refresh for the scroll view of Center_FuncSevenActivity. Pulling down labels the header
 * with the current date and time and calls gainGMInfo again. Pulling up only ends the animation.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.format.DateUtils;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class SevenRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    final Center_FuncSevenActivity activity;

    SevenRefreshListener(final Center_FuncSevenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // FORMAT_ABBREV_ALL shortens the month and weekday names shown in the last-updated label.
        String label = DateUtils.formatDateTime(activity.getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        activity.gainGMInfo();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-up ends the animation at once and starts no request.
        activity.pullScrollView.onRefreshComplete();

    }
}
