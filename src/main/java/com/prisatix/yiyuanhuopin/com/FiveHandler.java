/*
 * Applies on the handler's thread the results that callbacks left in Center_FuncFiveActivity
 * fields. 1001 merges addrCache into the visible list, 1002 toasts pendingText, and 1003 restarts
 * paging at page 1 and fetches again.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FiveHandler extends Handler {

    final Center_FuncFiveActivity activity;

    FiveHandler(final Center_FuncFiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                // addAll appends rather than replaces, so earlier rows in addrs stay in the list.
                activity.addrs.addAll(activity.addrCache);
                activity.addrList.onRefreshComplete();
                // Notifying after the addAll makes the adapter redraw with the merged rows.
                activity.addrAdapter.notifyDataSetChanged();
                break;
            case 1002:
                Toast.makeText(activity.context, activity.pendingText, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                activity.page = 1;
                activity.gainAddrList();
                break;
        }
    }
}
