/*
 * Click listener that dismisses the given ActionSheetDialog's dialog whenever its view is clicked.
 */
package com.prisatix.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ActionSheetDialog host;

    DismissClickListener( ActionSheetDialog dialog) {
        host = dialog;
    }

    @Override
    public void onClick(View v) {
        host.dialog.dismiss();
    }
}
