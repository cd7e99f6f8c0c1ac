/*
 * Dispatches win-detail messages on the handler's thread after cancelling any progress dialog:
 * 1001 calls Assign once winHandleInfo is stored, 1002 toasts statusText, and 1003, posted by the
 * add-car callbacks after success, calls gainWinInfo.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 中奖详情页Handler
 */
class WinInfoHandler extends Handler {

    final Center_WinInfoActivity activity;

    WinInfoHandler(Center_WinInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.progressDialog != null) {activity.progressDialog.cancel();}
        switch (msg.what) {
            case 1001:
                activity.Assign();
                break;
            case 1002:
                Toast.makeText(activity, activity.statusText, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                activity.gainWinInfo();
                break;
        }
    }
}
