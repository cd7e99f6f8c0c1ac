/*
 * Handles the update prompt. Confirming starts UpdateService with the app name and the APK URL,
 * then continues to the main screen; cancelling also continues unless forceUpdate is "1", which
 * finishes the start activity instead.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Dialog;
import android.content.Intent;

import com.prisatix.view.dialog.ConfirmDialog;

class UpdateDialogListener2 implements ConfirmDialog.OnConfirmListener {
	final StartActivity activity;

	UpdateDialogListener2(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm(Dialog dialog) {
		Intent intent = new Intent(activity, UpdateService.class);
		intent.putExtra("titleId", R.string.app_name);
		intent.putExtra("apkUrl", activity.apkUrl);
		activity.startService(intent);
		dialog.dismiss();
		activity.jumpToMain();
	}

	@Override
	public void onCancel(Dialog dialog) {
		dialog.dismiss();
		if ("1".equals(activity.forceUpdate)) {
			// 強制更新,直接退出
			activity.finish();
		} else {
			// 非強制更新,繼續進入
			activity.jumpToMain();
		}
	}
}
