/*
 * Handles an EAddCar reply for Center_FuncSevenActivity: when checkResult accepts it, 1003 makes
 * SevenHandler call gainGMInfo again. A parse failure is ignored.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class SevenAddCarCallback extends JsonRequestCallback<EAddCar> {

    final Center_FuncSevenActivity activity;

    SevenAddCarCallback(final Center_FuncSevenActivity activity, Class<EAddCar> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar response) {
        if (activity.checkResult(response)) {
            activity.handler.sendEmptyMessage(1003);
        }
    }

    @Override
    public void onParseFailed() {
    }

}
