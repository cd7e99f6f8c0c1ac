/*
 * Click listener for one sheet item: reports the item's index to the callback, then dismisses the
 * owning dialog.
 */
package com.prisatix.dialog;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final ActionSheetDialog owner;
    final ActionSheetDialog.OnSheetItemClickListener callback;
    final int which;

    ItemClickListener(ActionSheetDialog owner, ActionSheetDialog.OnSheetItemClickListener callback, int which) {
        this.owner = owner;
        this.callback = callback;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismissal, so it still sees the dialog open.
        callback.onClick(which);
        owner.dialog.dismiss();
    }
}
