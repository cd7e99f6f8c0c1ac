/*
 * Drives a two-step province-then-city picker, keyed by the activity's selectedLevel.
 * ProCityCallback fills provinces or cities using the same flag, and this listener reads the
 * clicked row from the matching list.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;
import android.widget.AdapterView;

class AddressPickListener implements AdapterView.OnItemClickListener {
    final Center_EditAddrActivity activity;

    AddressPickListener(Center_EditAddrActivity center_EditAddrActivity) {
        this.activity = center_EditAddrActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // At level 0 the rows are provinces, so the click index must match the provinces list
        // order.
        if (this.activity.selectedLevel == 0) {
            this.activity.cityDialog.dismiss();
            this.activity.selectedProvince = this.activity.provinces.get(index);
            this.activity.selectedLevel = 1;
            this.activity.showDialog();
            return;
        }

        this.activity.selectedCity = this.activity.cities.get(index);
        // Names are joined with no separator, so "Hebei" and "Baoding" show as "HebeiBaoding";
        // selectedLevel stays at 1 here.
        this.activity.cityText.setText(this.activity.selectedProvince.getName() + this.activity.selectedCity.getName());

        this.activity.cityDialog.dismiss();
    }
}
