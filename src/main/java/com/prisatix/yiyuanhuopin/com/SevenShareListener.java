/*
 * ShareSDK listener for Center_FuncSevenActivity. On a completed share it shows the success notice
 * and reports the share to the server through GeneralApi.shareOut, whose reply is handled by
 * SevenShareCallback. Errors and cancels do nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.prisatix.eneity.EAddCar;
import com.prisatix.help.ShareHelper;
import com.prisatix.api.GeneralApi;

import java.util.HashMap;

class SevenShareListener implements PlatformActionListener {

    final Center_FuncSevenActivity activity;

    SevenShareListener(final Center_FuncSevenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ShareHelper.showShareSuccess();
        // The callback receives this listener rather than the activity, and reaches the activity
        // through its field.
        GeneralApi.shareOut(new SevenShareCallback(this, EAddCar.class));   //分享成功之后
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

}
