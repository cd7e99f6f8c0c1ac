package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EChangeInfo;
import com.prisatix.net.JsonRequestCallback;

/**
 * 兑换奖项 返回数据回调
 */
class ChangeInfoCallback extends JsonRequestCallback<EChangeInfo> {

    final CFSeven_ChangeActivity activity;

    ChangeInfoCallback(CFSeven_ChangeActivity activity, Class<EChangeInfo> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EChangeInfo eChangeInfo) {
        if (!activity.checkResult(eChangeInfo)) {
            return;
        }

        // Integer.valueOf throws NumberFormatException for a non-numeric count. When the count is
        // 0 or less, changeInfos keeps its previous list.
        activity.count = Integer.valueOf(eChangeInfo.getCount());
        if (activity.count > 0) {
            activity.changeInfos = eChangeInfo.getElements();
        }
        activity.handler.sendEmptyMessage(1003);
    }

    @Override
    public void onParseFailed() {
        // 解析失败
    }
}
