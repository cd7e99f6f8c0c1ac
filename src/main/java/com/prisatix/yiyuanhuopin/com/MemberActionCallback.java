package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.net.JsonRequestCallback;

class MemberActionCallback extends JsonRequestCallback<EAddCar> {

    final Center_MemberInfoActivity activity;

    MemberActionCallback(Center_MemberInfoActivity activity, Class<EAddCar> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar eAddCar) {
        // The leading space is part of the text, so a null message shows as " null".
        AppUtils.showToast(" " + eAddCar.getMsg());
        if (!activity.checkResult(eAddCar)) {
            return;
        }
        activity.handler.sendEmptyMessage(1001);
    }

    @Override
    public void onParseFailed() {
        // 解析失败
    }
}
