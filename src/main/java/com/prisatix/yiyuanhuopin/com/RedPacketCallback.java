/*
 * Sets the red-packet label on Car_OrderActivity from an accepted count reply; parse failures and
 * rejected results leave the label unchanged.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.TextUtils;

import com.prisatix.eneity.ERedPacketInfo;
import com.prisatix.net.JsonRequestCallback;

class RedPacketCallback extends JsonRequestCallback<ERedPacketInfo> {
    final Car_OrderActivity activity;

    RedPacketCallback(Car_OrderActivity car_OrderActivity, Class cls) {
        super(cls);
        this.activity = car_OrderActivity;
    }

    @Override
    public void onSuccess(ERedPacketInfo eRedPacketInfo) {
        if (this.activity.checkResult(eRedPacketInfo)) {
            String packetNum = eRedPacketInfo.getCount();
            // The count is compared as text, so an empty count or exactly "0" clears the label,
            // and anything else, such as "3", shows the available-packet text.
            if (TextUtils.isEmpty(packetNum) || "0".equals(packetNum)) {
                this.activity.redNameText.setText("");
            } else {
                this.activity.redNameText.setText("有红包可用");
            }
        }
    }

    @Override
    public void onParseFailed() {
    }
}
