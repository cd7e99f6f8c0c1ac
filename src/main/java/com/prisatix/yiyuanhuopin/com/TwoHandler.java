/*
 * Applies Center_FuncTwoActivity results on the handler's thread after cancelling any progress
 * dialog. 1001 appends otherRecords to records, ends the pull animation and refreshes the adapter.
 * 1002 toasts statusText.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class TwoHandler extends Handler {

    final Center_FuncTwoActivity activity;

    TwoHandler(final Center_FuncTwoActivity activity) {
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
                // Appending lets pull-up paging build up successive pages in records.
                activity.records.addAll(activity.otherRecords);
                activity.listView.onRefreshComplete();
                activity.adapter.notifyDataSetChanged();
                break;
            case 1002:
                Toast.makeText(activity, activity.statusText, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
