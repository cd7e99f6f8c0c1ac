package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EMessageInfo;
import com.prisatix.net.JsonRequestCallback;

/**
 * 消息列表的获取回调
 */
class MessListCallback extends JsonRequestCallback<EMessageInfo>{

    final Center_MessListActivity activity;

    MessListCallback(Center_MessListActivity activity, Class<EMessageInfo> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMessageInfo eMessageInfo) {
        if (!activity.checkResult(eMessageInfo)) {
            activity.loadedMessages.clear();
            activity.handler.sendEmptyMessage(1001);
            return;
        }
        activity.pageCount = eMessageInfo.getIntCount();
        if (activity.pageCount > 0) {
            // The buffer is replaced by the reply's own list rather than filled, so later clear()
            // calls act on that returned list.
            activity.loadedMessages = eMessageInfo.getElements();
        } else {
            activity.loadedMessages.clear();
        }
        activity.handler.sendEmptyMessage(1001);
    }

    @Override
    public void onParseFailed() {
        // 解析失败
        activity.loadedMessages.clear();
        activity.handler.sendEmptyMessage(1001);
    }
}
