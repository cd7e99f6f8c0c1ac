/*
 * Receives the parsed WinHandleInfo for a winning order, stores it in winHandleInfo when
 * checkResult accepts it and posts 1001 so the handler calls Assign; parse failures are ignored.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.WinHandleInfo;
import com.prisatix.net.JsonRequestCallback;

/**
 * 中奖订单的处理
 */
class WinHandleCallback extends JsonRequestCallback<WinHandleInfo> {

    final Center_WinInfoActivity activity;

    WinHandleCallback(Center_WinInfoActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(WinHandleInfo eWinInfo) {
        if (activity.checkResult(eWinInfo)) {
            activity.winHandleInfo = eWinInfo;
            activity.handler.sendEmptyMessage(1001);
        }
    }

    @Override
    public void onParseFailed() {}
}
