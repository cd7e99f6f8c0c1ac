package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MessListHandler extends Handler{

    final Center_MessListActivity activity;

    MessListHandler(Center_MessListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.progressDialog != null) {
            activity.progressDialog.cancel();
        }
        switch (msg.what) {
            case 1001:
                // Appends rather than replaces, so each loaded page is added after the items
                // already shown.
                activity.messages.addAll(activity.loadedMessages);
                activity.messageList.onRefreshComplete();
                activity.messageAdapter.notifyDataSetChanged();
                break;
            case 1002:
                Toast.makeText(activity, activity.listTitle, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
