/*
 * First step of a two-step exchange for Center_L_ForgetActivity: when checkResult accepts the
 * EAddCar reply, the flow continues with the activity's forgetPass. A rejected or unparseable
 * reply stops the chain.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class ForgetSubmitCallback extends JsonRequestCallback<EAddCar> {

    final Center_L_ForgetActivity activity;

    ForgetSubmitCallback(final Center_L_ForgetActivity activity, Class<EAddCar> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar response) {
        if (activity.checkResult(response)) {
            activity.forgetPass();
        }
    }

    @Override
    public void onParseFailed() {
    }

}
