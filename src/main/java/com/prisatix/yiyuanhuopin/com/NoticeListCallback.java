/*
 * Handles a notice-list reply. A reply that fails the activity's checkResult is dropped; otherwise
 * the count goes to pageTotal and the page to noticeCache before 1001 is posted.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ENoticeInfo;
import com.prisatix.net.JsonRequestCallback;

import java.util.ArrayList;

/**
 * 公告列表的回调: keeps the page in noticeCache for NoticeHandler's 1001, which appends it.
 */
class NoticeListCallback extends JsonRequestCallback<ENoticeInfo> {

    final Center_FuncEightActivity activity;

    NoticeListCallback(Center_FuncEightActivity activity, Class<ENoticeInfo> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ENoticeInfo noticeInfo) {
        if (!activity.checkResult(noticeInfo)) {
            return;
        }
        activity.pageTotal = Integer.valueOf(noticeInfo.getCount());
        // An empty list in place of null lets the handler's addAll run without failing.
        activity.noticeCache = noticeInfo.getElements() != null ? noticeInfo.getElements() : new ArrayList<ENoticeInfo.ElementsBean>();
        activity.handler.sendEmptyMessage(1001);
    }

    @Override
    public void onParseFailed() {
    }
}
