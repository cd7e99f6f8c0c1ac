package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EGrabMoneyInfo;
import com.prisatix.net.JsonRequestCallback;

/**
 * Credit totals for the exchange screen: stores them and sends 1004, which fills the three labels.
 */
class GrabMoneyCallback extends JsonRequestCallback<EGrabMoneyInfo> {

    final CFSeven_ChangeActivity activity;

    GrabMoneyCallback(final CFSeven_ChangeActivity activity, Class<EGrabMoneyInfo> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EGrabMoneyInfo response) {
        if (activity.checkResult(response)) {
            activity.grabMoneyInfo = response;
            activity.handler.sendEmptyMessage(1004);
        }
    }

    @Override
    public void onParseFailed() {
    }
}
