package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.net.JsonRequestCallback;

/**
 * 发送短信的回调
 */
class SendSmsCallback extends JsonRequestCallback<EAddCar> {

    final Center_Mem_ReviseActivity activity;

    SendSmsCallback(Center_Mem_ReviseActivity activity, Class<EAddCar> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar eAddCar) {
        if (!activity.checkResult(eAddCar)) {
            return;
        }
        // Only a successful check shows the toast. A parse failure shows nothing.
        AppUtils.showToast("发送短信成功");
    }

    @Override
    public void onParseFailed() {
        // 解析失败
    }
}
