/*
 * Handles the EAddCar reply for CFSeven_ChangeActivity: when the activity's checkResult accepts
 * it, message 1001 is posted to the activity's handler, and a reply that cannot be parsed does
 * nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class ChangeActivityAddCarCallback extends JsonRequestCallback<EAddCar> {

    final CFSeven_ChangeActivity activity;

    ChangeActivityAddCarCallback(final CFSeven_ChangeActivity activity, Class<EAddCar> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar response) {
        if (activity.checkResult(response)) {
            activity.handler.sendEmptyMessage(1001);
        }
    }

    @Override
    public void onParseFailed() {
    }

}
