/*
 * Receives EGrabMoneyInfo for Center_FuncSevenActivity. An accepted reply is stored in
 * grabMoneyInfo, and 1001 is posted so SevenHandler runs Assign on the handler's thread.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EGrabMoneyInfo;
import com.prisatix.net.JsonRequestCallback;

class SevenGrabMoneyCallback extends JsonRequestCallback<EGrabMoneyInfo> {

    final Center_FuncSevenActivity activity;

    SevenGrabMoneyCallback(final Center_FuncSevenActivity activity, Class<EGrabMoneyInfo> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EGrabMoneyInfo response) {
        if (activity.checkResult(response)) {
            // The field is set before posting, so the data is already in place when 1001 is
            // handled and Assign reads it.
            activity.grabMoneyInfo = response;
            activity.handler.sendEmptyMessage(1001);
        }
        // pullScrollView.onRefreshComplete runs on every outcome: accepted, rejected or unparseable.
        activity.pullScrollView.onRefreshComplete();
    }

    @Override
    public void onParseFailed() {
        activity.pullScrollView.onRefreshComplete();
    }
}
