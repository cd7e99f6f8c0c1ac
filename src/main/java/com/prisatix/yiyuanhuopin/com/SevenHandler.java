/*
 * Dispatches Center_FuncSevenActivity messages on the handler's thread: 1001 applies the stored
 * grab-money data through Assign, 1002 toasts message, and 1003 queries again with gainGMInfo.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SevenHandler extends Handler {

    final Center_FuncSevenActivity activity;

    SevenHandler(final Center_FuncSevenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1001:
                activity.Assign();
                break;
            case 1002:
                Toast.makeText(activity, activity.message, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                activity.gainGMInfo();  //查询个人
                break;
        }
    }
}
