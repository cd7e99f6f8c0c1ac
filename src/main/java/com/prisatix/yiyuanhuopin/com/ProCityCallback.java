/*
 * Stores a region lookup reply in provinces or cities, depending on the activity's selectedLevel,
 * then posts 1001; rejected results and parse failures change nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ProCityInfo;
import com.prisatix.net.JsonRequestCallback;

class ProCityCallback extends JsonRequestCallback<ProCityInfo> {
    final Center_EditAddrActivity activity;

    ProCityCallback(Center_EditAddrActivity center_EditAddrActivity, Class cls) {
        super(cls);
        this.activity = center_EditAddrActivity;
    }

    @Override
    public void onSuccess(ProCityInfo proCityInfo) {
        if (this.activity.checkResult(proCityInfo)) {
            // selectedLevel is read when the reply arrives, not when the request was sent, so if
            // it changes in between, the list lands in the other field.
            if (this.activity.selectedLevel == 0) {
                this.activity.provinces = proCityInfo.getElements();
            } else {
                this.activity.cities = proCityInfo.getElements();
            }
            this.activity.handler.sendEmptyMessage(1001);
        }
    }

    @Override
    public void onParseFailed() {
    }
}
