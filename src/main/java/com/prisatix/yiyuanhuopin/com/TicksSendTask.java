/*
 * Sends the activity's tradeNo through EventUtils.sendTicksMsg, reading the field when run rather
 * than when the task is created.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.event.EventUtils;

class TicksSendTask implements Runnable {
    final Car_OrderActivity activity;

    TicksSendTask(Car_OrderActivity car_OrderActivity) {
        this.activity = car_OrderActivity;
    }

    @Override
    public void run() {
        EventUtils.sendTicksMsg(this.activity.tradeNo);
    }
}
