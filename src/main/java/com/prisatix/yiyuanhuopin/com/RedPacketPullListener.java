/*
 * Wires pull gestures on the red-packet list: pulling down stamps the current date and time as the
 * last-updated label and reloads from page 1 through gainRedpacket, while pulling up only ends the
 * refresh.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新并显示更新时间
 */
class RedPacketPullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final MyRedPacketActivity redPacketActivity;

    RedPacketPullListener(MyRedPacketActivity redPacketActivity) {
        this.redPacketActivity = redPacketActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // FORMAT_ABBREV_ALL shortens the month and weekday names in the label, which is formatted
        // for the device locale.
        String label = DateUtils.formatDateTime(
                redPacketActivity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        redPacketActivity.page = 1;
        redPacketActivity.gainRedpacket();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        redPacketActivity.redpList.onRefreshComplete();
    }
}
