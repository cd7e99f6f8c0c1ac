/*
 * Keeps the dialog's count, totalMoney and sum label in step with typed or programmatic edits to
 * the amount field, capping the value at maxCount.
 */
package com.prisatix.view.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
    final PurchaseDialog dialog;

    AmountTextWatcher(PurchaseDialog purchaseDialog) {
        this.dialog = purchaseDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            String text = s.toString();
            if (!TextUtils.isEmpty(text)) {
                Integer value = Integer.valueOf(s.toString());
                if (dialog.maxCount < value) {
                    // setText re-enters this watcher; the second pass sees maxCount, passes the
                    // check and stops. Example: maxCount 8 and typed 12 sets the field to 8 and
                    // count to 8.
                    dialog.amountEdit.setText("" + dialog.maxCount);
                    value = dialog.maxCount;
                }
                dialog.count = value;
                // Example: count 3 with unitCount 10 gives totalMoney 30 and the label 30元.
                dialog.totalMoney = dialog.count * dialog.unitCount;
                dialog.sumText.setText(dialog.totalMoney + "元");
            }
        }
    }
}
