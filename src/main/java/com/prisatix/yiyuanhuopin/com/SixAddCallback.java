/*
 * Handles a reward EAddCar reply for Center_FuncSixActivity: when checkResult accepts it, 1001
 * makes SixHandler show the reward toast and post a refresh event.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class SixAddCallback extends JsonRequestCallback<EAddCar> {

    final Center_FuncSixActivity activity;

    SixAddCallback(final Center_FuncSixActivity activity, Class<EAddCar> dataClass) {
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
