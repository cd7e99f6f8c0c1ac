/*
 * Stores one red-packet response for the red-packet screen and posts message 1001, which
 * RedPacketHandler handles by appending cachedRedPackets to the shown list.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.eneity.ERedPacketInfo;
import com.prisatix.net.JsonRequestCallback;

/**
 * 红包列表请求回调
 */
class RedPacketInfoCallback extends JsonRequestCallback<ERedPacketInfo> {

    final MyRedPacketActivity redPacketActivity;

    RedPacketInfoCallback(MyRedPacketActivity redPacketActivity, Class<ERedPacketInfo> dataClass) {
        super(dataClass);
        this.redPacketActivity = redPacketActivity;
    }

    @Override
    public void onSuccess(ERedPacketInfo result) {
        if (!redPacketActivity.checkResult(result)) {
            return;
        }
        redPacketActivity.redPacketCount = result.getIntCount();
        // A positive count caches the elements; zero or less clears the cache and swaps the list
        // for noDataView.
        if (redPacketActivity.redPacketCount > 0) {
            redPacketActivity.cachedRedPackets = result.getElements();
        } else {
            redPacketActivity.cachedRedPackets.clear();
            redPacketActivity.noDataView.setVisibility(View.VISIBLE);
            redPacketActivity.redpList.setVisibility(View.GONE);
        }
        // This message is sent for empty results too, so the handler still ends the refresh and
        // dismisses the dialog.
        redPacketActivity.handler.sendEmptyMessage(1001);
    }

    @Override
    public void onParseFailed() {

    }
}
