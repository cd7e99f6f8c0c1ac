/*
 * Merges newly loaded zero-price products and share orders into F_ZeroActivity's displayed lists;
 * the list callbacks fill zeroInfoList or moreSunInfos, post 1001 or 1003, and this handler
 * appends them on the handler's thread.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Each message first cancels the progress dialog. 1001 appends zeroInfoList, 1002 toasts
 * message, 1003 appends moreSunInfos.
 */
class ZeroHandler extends Handler {

    final F_ZeroActivity activity;

    ZeroHandler(F_ZeroActivity activity) {this.activity = activity;}

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes such as 100 match no case, so they only close the dialog and leave the
        // pull-to-refresh views unchanged.
        if (activity.progressDialog != null) {activity.progressDialog.cancel();}
        switch (msg.what) {
            case 1001:
                activity.zeroInfos.addAll(activity.zeroInfoList);
                activity.zeroListView.onRefreshComplete();
                activity.zeroAdapter.notifyDataSetChanged();
                break;
            case 1002:
                Toast.makeText(activity, activity.message, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                activity.sunInfos.addAll(activity.moreSunInfos);
                activity.sunListView.onRefreshComplete();
                activity.sunAdapter.notifyDataSetChanged();
                break;
        }
    }
}
