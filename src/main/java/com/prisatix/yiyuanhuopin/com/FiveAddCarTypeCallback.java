/*
 * Validates an EAddCar reply for Center_FuncFiveActivity, then picks the handler message from the
 * type string fixed at construction.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class FiveAddCarTypeCallback extends JsonRequestCallback<EAddCar> {

    final Center_FuncFiveActivity activity;
    final String type;

    FiveAddCarTypeCallback(final Center_FuncFiveActivity activity, Class<EAddCar> dataClass, String type) {
        super(dataClass);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(EAddCar addCar) {
        if (activity.checkResult(addCar)) {
            // Only the exact string "0" maps to 1003, which reloads addresses from page 1. Any
            // other value, null included, posts 100, which has no case in FiveHandler's switch.
            if ("0".equals(type)) {
                activity.handler.sendEmptyMessage(1003);
            } else {
                activity.handler.sendEmptyMessage(100);
            }
        }
    }

    @Override
    public void onParseFailed() {
    }
}
