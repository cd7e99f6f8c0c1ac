package com.prisatix.yiyuanhuopin.com;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.prisatix.api.GeneralApi;

import java.util.HashMap;

/**
 * 系统分享成功
 */
class NoticeShareListener implements PlatformActionListener {

    final Center_NoticeWebActivity activity;

    NoticeShareListener(Center_NoticeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only a completed share is reported. Errors and cancellations are ignored.
        GeneralApi.shareOut(null);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
