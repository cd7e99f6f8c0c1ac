/*
 * When the timer fires, clears MainNewActivity's static backPending flag; a TimerTask runs on the
 * timer's thread, not on the UI thread.
 */
package com.prisatix.yiyuanhuopin.com;

import java.util.TimerTask;

/**
 * 连续按返回键定时任务
 */
class ResetFlagTask extends TimerTask {

    final MainNewActivity mainActivity;

    ResetFlagTask(MainNewActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        MainNewActivity.backPending = false;
    }
}
