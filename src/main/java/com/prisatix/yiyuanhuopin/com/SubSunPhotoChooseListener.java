/*
 * Action sheet item listener that starts choosing an existing photo through doChoosePhoto,
 * whatever index is passed.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.dialog.ActionSheetDialog;

/**
 * 选择照片点击监听
 */
class SubSunPhotoChooseListener implements ActionSheetDialog.OnSheetItemClickListener {

    final Center_SubSunActivity activity;

    SubSunPhotoChooseListener(Center_SubSunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.doChoosePhoto();
    }
}
