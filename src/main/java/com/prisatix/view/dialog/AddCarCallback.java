/*
 * Handles the add-to-cart reply for PurchaseDialog. On a result of "1" it stores the returned ids
 * and opens the order screen; otherwise the submit button stays disabled.
 */
package com.prisatix.view.dialog;

import com.prisatix.app.AppConfig;
import com.prisatix.eneity.EAddCar;
import com.prisatix.help.Logger;
import com.prisatix.net.JsonRequestCallback;

class AddCarCallback extends JsonRequestCallback<EAddCar> {
    final PurchaseDialog dialog;

    AddCarCallback(PurchaseDialog purchaseDialog, Class aClass) {
        super(aClass);
        this.dialog = purchaseDialog;
    }

    @Override
    public void onSuccess(EAddCar eAddCar) {
        Logger.d("addCar" + eAddCar.toString());
        // Any other result leaves submitBtn disabled, as submitAddCar set it.
        if ("1".equals(eAddCar.getRes())) {
            AppConfig.userPhone = eAddCar.getT_product_id();
            // goToOrder reads trolleyId, so it must be set before that call.
            dialog.trolleyId = eAddCar.getNew_trolley_id();
            dialog.goToOrder();
            dialog.submitBtn.setEnabled(true);
        }
    }

    @Override
    public void onParseFailed() {
        dialog.submitBtn.setEnabled(false);
    }
}
