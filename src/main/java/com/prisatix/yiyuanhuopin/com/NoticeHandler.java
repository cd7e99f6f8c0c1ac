/*
 * Runs on the looper the handler was created on. For message 1001 it appends the cached notice
 * page to the activity's list, stops the refresh indicator and redraws the adapter; other codes
 * are ignored.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;

/**
 * 1001 appends the page NoticeListCallback stored and closes the refresh indicator.
 */
class NoticeHandler extends Handler {

    final Center_FuncEightActivity activity;

    NoticeHandler(Center_FuncEightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1001) {
            activity.notices.addAll(activity.noticeCache);
            activity.messList.onRefreshComplete();
            activity.noticeAdapter.notifyDataSetChanged();
        }
    }
}
