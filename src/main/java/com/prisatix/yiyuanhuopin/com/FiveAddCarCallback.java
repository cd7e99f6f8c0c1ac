/*
 * Logs the EAddCar reply for Center_FuncFiveActivity. If checkResult accepts it, message 1003 is
 * posted, which in FiveHandler resets page to 1 and fetches the address list again.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.help.Logger;
import com.prisatix.net.JsonRequestCallback;

class FiveAddCarCallback extends JsonRequestCallback<EAddCar> {

    final Center_FuncFiveActivity activity;

    FiveAddCarCallback(final Center_FuncFiveActivity activity, Class<EAddCar> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar addCar) {
        // Logging happens before validation, so rejected replies are logged too.
        Logger.d(addCar.toString());
        if (activity.checkResult(addCar)) {
            activity.handler.sendEmptyMessage(1003);
        }
    }

    @Override
    public void onParseFailed() {
    }
}
