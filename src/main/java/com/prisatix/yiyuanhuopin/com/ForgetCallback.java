/*
 * Handles an EAddCar reply for Center_L_ForgetActivity: the progress dialog is hidden first on any
 * parsed reply, then the reply goes to checkResult, whose boolean result is not used here.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class ForgetCallback extends JsonRequestCallback<EAddCar> {

    final Center_L_ForgetActivity activity;

    ForgetCallback(final Center_L_ForgetActivity activity, Class<EAddCar> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar response) {
        activity.progressDialog.hide();
        activity.checkResult(response);
    }

    @Override
    public void onParseFailed() {
    }

}
