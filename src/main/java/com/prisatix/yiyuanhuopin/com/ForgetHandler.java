/*
 * Turns message codes from the forget-password callbacks into UI on the handler's thread. Each
 * message first cancels the progress dialog if one exists. Then 1000 closes the screen with a
 * success toast, 1001 shows tempText, and 1003 and 1004 show fixed failure toasts.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prisatix.help.AppUtils;

class ForgetHandler extends Handler {

    final Center_L_ForgetActivity activity;

    ForgetHandler(final Center_L_ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The null check covers messages that arrive when no dialog has been created.
        if (activity.progressDialog != null) {
            activity.progressDialog.cancel();
        }

        switch (msg.what) {
            case 1000:
                // finish comes before preEnter and the toast; the toast still uses the activity as
                // its context.
                activity.finish();
                AppUtils.preEnter(activity);
                Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT).show();
                break;
            case 1001:
                Toast.makeText(activity, activity.tempText, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                Toast.makeText(activity, "验证码发送失败", Toast.LENGTH_SHORT).show();
                break;
            case 1004:
                Toast.makeText(activity, "发生错误", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
