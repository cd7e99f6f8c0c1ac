package com.prisatix.yiyuanhuopin.com;

import com.prisatix.dialog.ActionSheetDialog;

/**
 * 拍照选取照片的监听器
 */
class TakePhotoListener implements ActionSheetDialog.OnSheetItemClickListener {

    final Center_MemberInfoActivity activity;

    TakePhotoListener(Center_MemberInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // The clicked index is ignored because the listener serves one item.
        activity.doTakePhoto();
    }
}
