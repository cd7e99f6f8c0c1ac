/*
 * Receives row clicks from a list on Car_PayResultActivity; the handler takes no action, so a
 * click changes no state.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;
import android.widget.AdapterView;

class PayResultItemClickListener implements AdapterView.OnItemClickListener {
    final Car_PayResultActivity activity;

    PayResultItemClickListener(Car_PayResultActivity car_PayResultActivity2) {
        this.activity = car_PayResultActivity2;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View arg1, int arg2, long arg3) {
    }
}
