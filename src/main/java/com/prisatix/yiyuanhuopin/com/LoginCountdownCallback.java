package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

/**
 * 验证码的返回数据回调
 */
class LoginCountdownCallback extends JsonRequestCallback<EAddCar> {

    final Center_LoginActivity activity;

    LoginCountdownCallback(Center_LoginActivity activity, Class<EAddCar> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar eAddCar) {
        // The countdown starts only after the server accepts the request, so it never runs when
        // sending the code fails.
        if (!activity.checkResult(eAddCar)) {
            return;
        }
        activity.codeTimer.start();
    }

    @Override
    public void onParseFailed() {
        // 解析失败
    }
}
