/*
 * Dispatches zero-price detail messages on the handler's thread: each one cancels the progress
 * dialog, 1001 calls Assign after productInfo is stored, 1002 toasts pendingText, and 1003, sent
 * after a successful submit, calls gainZPInfo and toasts success.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ZeroProInfoHandler extends Handler {

    final F_ZeroProInfoActivity activity;

    ZeroProInfoHandler(F_ZeroProInfoActivity activity) {this.activity = activity;}

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.progressDialog != null) {activity.progressDialog.cancel();}
        switch (msg.what) {
            case 1001:
                activity.Assign();
                break;
            case 1002:
                Toast.makeText(activity, activity.pendingText, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                activity.gainZPInfo();
                Toast.makeText(activity, "夺宝成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
