/*
 * Final reply handler for Center_L_ForgetActivity: an accepted EAddCar posts message 1000, which
 * ForgetHandler turns into the success toast and the closing of the screen. A parse failure does
 * nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class ForgetSuccessCallback extends JsonRequestCallback<EAddCar> {

    final Center_L_ForgetActivity activity;

    ForgetSuccessCallback(final Center_L_ForgetActivity activity, Class<EAddCar> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar response) {
        if (activity.checkResult(response)) {
            activity.handler.sendEmptyMessage(1000);
        }
    }

    @Override
    public void onParseFailed() {
    }

}
