/*
 * Handles a parsed EAddCar reply for Center_WinInfoActivity: when checkResult accepts it, message
 * 1003 goes to the activity handler, which then calls gainWinInfo; parse failures do nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

/**
 * 操作成功后重新加载中奖信息
 */
class AddCarCallback extends JsonRequestCallback<EAddCar> {

    final Center_WinInfoActivity activity;

    AddCarCallback(Center_WinInfoActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar eAddCar) {
        if (activity.checkResult(eAddCar)) {
            activity.handler.sendEmptyMessage(1003);
        }
    }

    @Override
    public void onParseFailed() {}
}
