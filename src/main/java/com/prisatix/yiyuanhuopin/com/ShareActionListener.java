/*
 * Reacts to share results on the main screen: only a completed share with action 1 calls
 * GeneralApi.shareOut and then AccountApi.finishTask with task "4", whose reply goes to
 * ShareAddCarCallback. Errors, cancels and other action values do nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.prisatix.eneity.EAddCar;
import com.prisatix.api.AccountApi;
import com.prisatix.api.GeneralApi;

import java.util.HashMap;

/**
 * 分享事件监听
 */
class ShareActionListener implements PlatformActionListener {

    final MainNewActivity activity;
    final int action;

    ShareActionListener(MainNewActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onComplete(Platform plat, int i, HashMap<String, Object> hashMap) {
        if (action == 1) {
            GeneralApi.shareOut(null);
            AccountApi.finishTask("4", new ShareAddCarCallback(this, EAddCar.class));
        }
    }

    @Override
    public void onError(Platform plat, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform plat, int i) {
    }
}
