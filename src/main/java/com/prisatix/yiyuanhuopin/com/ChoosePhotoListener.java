package com.prisatix.yiyuanhuopin.com;

import com.prisatix.dialog.ActionSheetDialog;

/**
 * 从相册选取照片的监听器
 */
class ChoosePhotoListener implements ActionSheetDialog.OnSheetItemClickListener {

    final Center_MemberInfoActivity activity;

    ChoosePhotoListener(Center_MemberInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // The clicked index is ignored because the listener serves one item.
        activity.doChoosePhoto();
    }
}
