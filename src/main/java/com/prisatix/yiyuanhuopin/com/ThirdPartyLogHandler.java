/*
 * Runs login-screen UI steps for ThirdPartyLogActivity by message code, after cancelling any
 * progress dialog: 1000 closes the tracked activities, 1001 toasts the activity's message and 1007
 * calls userLogin.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prisatix.app.AppConfig;
import com.prisatix.help.AppUtils;

class ThirdPartyLogHandler extends Handler {
    final ThirdPartyLogActivity activity;

    ThirdPartyLogHandler(ThirdPartyLogActivity thirdPartyLogActivity) {
        this.activity = thirdPartyLogActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.progressDialog != null)
            activity.progressDialog.cancel();
        switch (msg.what) {
            case 1000:
                // Each activity not already finishing is finished, with preEnter called once for
                // each one finished.
                for (Activity a : AppConfig.activityStack) {
                    if (!a.isFinishing()) {
                        a.finish();
                        AppUtils.preEnter(activity);
                    }
                }
                // Clearing after the loop keeps the list from changing while it is being iterated.
                AppConfig.activityStack.clear();
                break;
            case 1001:
                Toast.makeText(activity, activity.message, Toast.LENGTH_SHORT).show();
                break;
            case 1007:
                activity.userLogin();
                break;
            default:
                break;
        }
    }
}
