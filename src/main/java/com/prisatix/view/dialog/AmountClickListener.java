/*
 * Click handler for the dialog's quick-amount buttons: the button's own trimmed text goes to
 * setAmount, which parses it and caps it at maxCount.
 */
package com.prisatix.view.dialog;

import android.view.View;
import android.widget.TextView;

class AmountClickListener implements View.OnClickListener {
    final PurchaseDialog dialog;

    AmountClickListener(PurchaseDialog purchaseDialog) {
        this.dialog = purchaseDialog;
    }

    @Override
    public void onClick(View v) {
        String amount = ((TextView) v).getText().toString().trim();
        dialog.setAmount(amount);
    }
}
