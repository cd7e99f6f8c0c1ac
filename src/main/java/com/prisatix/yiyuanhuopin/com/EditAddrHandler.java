package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;

import com.prisatix.adapter.ProCityAdapter;

/**
 * 1001 binds the area list that ProCityCallback stored to the picker: provinces at level 0,
 * otherwise the cities of the chosen province.
 */
class EditAddrHandler extends Handler {
    final Center_EditAddrActivity activity;

    EditAddrHandler(Center_EditAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1001) {
            if (activity.selectedLevel == 0) {
                activity.provinceAdapter = new ProCityAdapter(activity, activity.provinces);
                activity.cityListView.setAdapter(activity.provinceAdapter);
            } else {
                activity.cityAdapter = new ProCityAdapter(activity, activity.cities);
                activity.cityListView.setAdapter(activity.cityAdapter);
            }
        }
    }
}
