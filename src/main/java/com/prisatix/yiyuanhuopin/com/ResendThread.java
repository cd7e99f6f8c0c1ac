/*
 * Waits two seconds on its own thread, then posts extra as msg.obj to the activity's handler
 * unless the activity is destroyed.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Message;

class ResendThread extends Thread {
    final Car_PayResultActivity activity;
    final String extra;

    ResendThread(Car_PayResultActivity car_PayResultActivity, String str) {
        this.activity = car_PayResultActivity;
        this.extra = str;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, and the message is still posted.
            e.printStackTrace();
        }
        if (this.activity.isDestroyed) {
            // A null token removes every pending callback and message on that handler.
            this.activity.handler.removeCallbacksAndMessages(null);
            return;
        }
        Message message = this.activity.handler.obtainMessage();
        message.obj = this.extra;
        this.activity.handler.sendMessage(message);
    }
}
