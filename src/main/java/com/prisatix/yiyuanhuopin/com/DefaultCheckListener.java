/*
 * Mirrors the default-address checkbox into the activity's isDefault field as a string flag, "1"
 * when checked and "0" when unchecked, overwriting it on every toggle.
 */
package com.prisatix.yiyuanhuopin.com;

import android.widget.CompoundButton;

class DefaultCheckListener implements CompoundButton.OnCheckedChangeListener {
    final Center_EditAddrActivity activity;

    DefaultCheckListener(Center_EditAddrActivity center_EditAddrActivity) {
        this.activity = center_EditAddrActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        if (arg1) {
            this.activity.isDefault = "1";
        } else {
            this.activity.isDefault = "0";
        }
    }
}
