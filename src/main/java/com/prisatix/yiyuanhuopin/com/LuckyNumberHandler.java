/*
 * Applies lucky-number results on the handler's thread: every message first cancels any open
 * progress dialog, then 1001 builds a fresh CodeAdapter over luckyNumbers and sets it on the grid,
 * and 1002 toasts pendingText.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prisatix.adapter.CodeAdapter;

/**
 * 个人夺宝码handler
 */
class LuckyNumberHandler extends Handler {

    final F_SeeIndNumActivity activity;

    LuckyNumberHandler(F_SeeIndNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes such as 100 match no case, so on failure the dialog still closes.
        if (activity.progressDialog != null) {activity.progressDialog.cancel();}
        switch (msg.what) {
            case 1001:
                activity.adapter = new CodeAdapter(activity, activity.luckyNumbers);
                activity.gridView.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
                break;
            case 1002:
                Toast.makeText(activity, activity.pendingText, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
