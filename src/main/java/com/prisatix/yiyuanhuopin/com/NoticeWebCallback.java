package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

/**
 * 公告回调
 */
class NoticeWebCallback extends JsonRequestCallback<EAddCar> {

    final Center_NoticeWebActivity activity;

    NoticeWebCallback(Center_NoticeWebActivity activity, Class<EAddCar> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar eAddCar) {
        // Only the check runs, and its result is ignored.
        activity.checkResult(eAddCar);
    }

    @Override
    public void onParseFailed() {
        // 解析失败
    }
}
