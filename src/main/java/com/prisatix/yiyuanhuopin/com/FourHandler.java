/*
 * Applies red-packet results for Center_FuncFourActivity on the handler's thread, cancelling any
 * progress dialog first. 1001 appends newRedPackets to redPackets, ends the pull-to-refresh
 * animation and refreshes the adapter. 1002 toasts message.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FourHandler extends Handler {

    final Center_FuncFourActivity activity;

    FourHandler(final Center_FuncFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.progressDialog != null) {
            activity.progressDialog.cancel();
        }

        switch (msg.what) {
            case 1001:
                // Appending means earlier rows in redPackets stay visible alongside the new batch.
                activity.redPackets.addAll(activity.newRedPackets);
                activity.pullListView.onRefreshComplete();
                activity.adapter.notifyDataSetChanged();
                activity.adapter.setType(activity.type);
                break;
            case 1002:
                Toast.makeText(activity, activity.message, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
