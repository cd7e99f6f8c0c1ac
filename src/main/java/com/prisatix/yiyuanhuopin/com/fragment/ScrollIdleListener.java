/*
 * Copies the record list's scroll state into the static MainNewActivity.setText flag: true when
 * the list reports idle, false otherwise. RecordFragment also clears the flag before opening a
 * product.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.prisatix.view.NoMeasureListView;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;

class ScrollIdleListener implements NoMeasureListView.OnScrollStateIdleListener {
    final RecordFragment owner;

    ScrollIdleListener(RecordFragment recordfragment) {
        super();
        owner = recordfragment;
    }

    @Override
    public void scrollStateIdle(boolean isStatusIdle) {
        MainNewActivity.setText = isStatusIdle;
    }
}
