/*
 * Handler for the share-order screen: each message cancels the progress dialog if one exists, and
 * only 1002 goes further, showing pendingText as a short toast.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 晒单Handler
 */
class SubSunHandler extends Handler {

    final Center_SubSunActivity activity;

    SubSunHandler(Center_SubSunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.progressDialog != null) {activity.progressDialog.cancel();}
        switch (msg.what) {
            case 1002:
                Toast.makeText(activity, activity.pendingText, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
