/*
 * Applies red-packet results on the red-packet screen: message 1001 appends cachedRedPackets,
 * which RedPacketInfoCallback fills, to redPackets and redraws the list, and message 1002 toasts
 * loadingText.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 显示红包列表
 */
class RedPacketHandler extends Handler {

    final MyRedPacketActivity redPacketActivity;

    RedPacketHandler(MyRedPacketActivity redPacketActivity) {
        this.redPacketActivity = redPacketActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message first dismisses the progress dialog, including messages with unknown
        // codes.
        if (redPacketActivity.progressDialog != null) {
            redPacketActivity.progressDialog.cancel();
        }
        switch (msg.what) {
            case 1001:
                redPacketActivity.redPackets.addAll(redPacketActivity.cachedRedPackets);
                // onRefreshComplete ends the pull-to-refresh state begun through
                // RedPacketPullListener.
                redPacketActivity.redpList.onRefreshComplete();
                redPacketActivity.adapter.initChecked();
                redPacketActivity.adapter.notifyDataSetChanged();
                break;
            case 1002:
                Toast.makeText(redPacketActivity, redPacketActivity.loadingText, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
