/*
 * Applies one page of share-order results to F_TheSunActivity: it always resets the list footer
 * and stops the swipe spinner, then, if checkResult passes, stores the count, fills moreSunInfos
 * and hands it to the adapter. A parse failure stops the spinner and shows the list's error
 * footer.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.eneity.ESunInfo;
import com.prisatix.net.JsonRequestCallback;

/**
 * 返回结果
 */
class TheSunListCallback extends JsonRequestCallback<ESunInfo> {

    final F_TheSunActivity activity;

    TheSunListCallback(F_TheSunActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ESunInfo ESunInfo) {
        activity.sunListView.reset();
        activity.refreshLayout.setRefreshing(false);
        if (activity.checkResult(ESunInfo)) {
            activity.sunCount = Integer.valueOf(ESunInfo.getCount());
            // A short count marks the last page: with pageSize 10, a count of 7 shows the no-more
            // footer.
            if (activity.sunCount < activity.pageSize) {
                activity.sunListView.showNoMore();
            }
            if (activity.sunCount > 0) {
                activity.moreSunInfos = ESunInfo.getElements();
            } else {
                // Zero count clears the list; on page 1 it also hides it, and noDataView appears
                // only when whereId is "1".
                activity.sunListView.showNoMore();
                activity.moreSunInfos.clear();
                if (activity.pageIndex == 1) {
                    activity.refreshLayout.setVisibility(View.GONE);
                    if ("1".equals(activity.whereId)) {
                        activity.noDataView.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The flag passed is true only for page 1.
            activity.adapter.addData(activity.moreSunInfos, activity.pageIndex == 1);
        }
    }

    @Override
    public void onParseFailed() {
        activity.refreshLayout.setRefreshing(false);
        activity.sunListView.showError();
    }
}
