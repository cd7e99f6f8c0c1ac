/*
 * A click closes the image screen: the activity is finished and AppUtils.preEnter is then called
 * on it.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.help.AppUtils;

/**
 * 关闭监听
 */
class ImageCloseListener implements View.OnClickListener {

    final ImageActivity imageActivity;

    ImageCloseListener(ImageActivity imageActivity) {
        this.imageActivity = imageActivity;
    }

    @Override
    public void onClick(View v) {
        imageActivity.finish();
        AppUtils.preEnter(imageActivity);
    }
}
