package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ReviseMessageHandler extends Handler {

    final Center_Mem_ReviseActivity activity;

    ReviseMessageHandler(Center_Mem_ReviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The dialog closes for every message. Only 1002 also toasts the remark.
        if (activity.progressDialog != null) {
            activity.progressDialog.cancel();
        }
        switch (msg.what) {
            case 1002:
                Toast.makeText(activity, activity.remark, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
