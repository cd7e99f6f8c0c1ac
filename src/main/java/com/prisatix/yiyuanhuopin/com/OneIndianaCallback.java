/*
 * Applies one page of EIndianaInfo to the list of Center_FuncOneActivity. The refresh spinner
 * stops first on any parsed reply. An accepted reply then sets totalCount, either takes in the new
 * items or shows the error state, and hands items to the adapter.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.net.JsonRequestCallback;

class OneIndianaCallback extends JsonRequestCallback<EIndianaInfo> {

    final Center_FuncOneActivity activity;

    OneIndianaCallback(final Center_FuncOneActivity activity, Class<EIndianaInfo> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EIndianaInfo response) {
        activity.refreshLayout.setRefreshing(false);

        if (activity.checkResult(response)) {
            // Integer.valueOf throws NumberFormatException if count is not a decimal integer
            // string.
            activity.totalCount = Integer.valueOf(response.getCount());
            // loadedCount above totalCount marks the end of the data: loadedCount 25 with
            // totalCount 20 shows the no-more footer.
            if (activity.loadedCount > activity.totalCount) {
                activity.listView.showNoMore();
            }

            if (activity.totalCount > 0) {
                activity.refreshLayout.setVisibility(View.GONE);
                activity.showError(false);
                activity.indianaInfo = response;
                activity.items = activity.indianaInfo.getElements();
            } else {
                activity.listView.showNoMore();
                activity.items.clear();
                activity.showError(true);
            }
            // The second argument is true only when the reply is for page 1.
            activity.adapter.refreshItems(activity.items, activity.page == 1);
        }
    }

    @Override
    public void onParseFailed() {
        // On a parse failure the list shows its error footer, which OneLoadMoreListener lets the
        // user tap to retry.
        activity.listView.showError();
        activity.refreshLayout.setRefreshing(false);
    }

}
