package com.prisatix.yiyuanhuopin.com;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.prisatix.help.ShareHelper;

import java.util.HashMap;

class NoticeServicerShareListener implements PlatformActionListener {

    final Center_NoticeWebActivity activity;

    NoticeServicerShareListener(Center_NoticeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> hashMap) {
        // The success message shows before shareServicer, and only on completion. Errors and
        // cancellations do nothing.
        ShareHelper.showShareSuccess();
        ShareHelper.shareServicer(null);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
