/*
 * Re-requests purchase records when a message arrives, passing msg.obj as the String argument, and
 * counts attempts on the activity.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ResendHandler extends Handler {
    final Car_PayResultActivity activity;

    ResendHandler(Car_PayResultActivity car_PayResultActivity2) {
        this.activity = car_PayResultActivity2;
    }

    @Override
    public void handleMessage(Message msg) {
        // If count starts at 0, the request is resent twice, at counts 0 and 1, and later messages
        // are ignored.
        if (this.activity.count < 2) {
            Toast.makeText(this.activity, "重新发送", Toast.LENGTH_SHORT).show();
            Car_PayResultActivity.requestRecords(this.activity, (String) msg.obj);
            Car_PayResultActivity car_PayResultActivity = this.activity;
            car_PayResultActivity.count++;
        }
    }
}
