package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

/**
 * 验证信息是否正确
 */
class ReviseInfoCallback extends JsonRequestCallback<EAddCar> {

    final Center_Mem_ReviseActivity activity;

    ReviseInfoCallback(Center_Mem_ReviseActivity activity, Class<EAddCar> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar eAddCar) {
        if (!activity.checkResult(eAddCar)) {
            return;
        }
        // The modification request is sent only after verification succeeds.
        activity.reviseMemInfo();
    }

    @Override
    public void onParseFailed() {
        // 解析失败
    }
}
