/*
 * Action sheet item listener that calls doTakePhoto to capture a picture, regardless of the index
 * passed.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.dialog.ActionSheetDialog;

/**
 * 拍照点击监听
 */
class SubSunPhotoTakeListener implements ActionSheetDialog.OnSheetItemClickListener {

    final Center_SubSunActivity activity;

    SubSunPhotoTakeListener(Center_SubSunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.doTakePhoto();
    }
}
