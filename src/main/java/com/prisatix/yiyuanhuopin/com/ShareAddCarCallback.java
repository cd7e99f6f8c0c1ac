/*
 * Passes the task-completion reply that follows a share to the main screen's checkResult, reaching
 * the activity through the ShareActionListener; the boolean it returns is not used.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

/**
 * 分享任务请求回调
 */
class ShareAddCarCallback extends JsonRequestCallback<EAddCar> {

    final ShareActionListener shareListener;

    ShareAddCarCallback(ShareActionListener shareListener, Class<EAddCar> dataClass) {
        super(dataClass);
        this.shareListener = shareListener;
    }

    @Override
    public void onSuccess(EAddCar result) {
        shareListener.activity.checkResult(result);
    }

    @Override
    public void onParseFailed() {
    }
}
