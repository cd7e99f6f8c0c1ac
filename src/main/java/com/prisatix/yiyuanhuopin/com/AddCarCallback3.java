/*
 * Handles the reply to the address save request sent from Center_EditAddrActivity: when
 * checkResult accepts it, the edit screen closes, and a parse failure does nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.net.JsonRequestCallback;

class AddCarCallback3 extends JsonRequestCallback<EAddCar> {
    final Center_EditAddrActivity activity;

    AddCarCallback3(Center_EditAddrActivity center_EditAddrActivity, Class cls) {
        super(cls);
        this.activity = center_EditAddrActivity;
    }

    @Override
    public void onSuccess(EAddCar eAddCar) {
        if (this.activity.checkResult(eAddCar)) {
            // finish comes first, and preEnter is then handed the closing activity.
            this.activity.finish();
            AppUtils.preEnter(this.activity);
        }
    }

    @Override
    public void onParseFailed() {
    }
}
