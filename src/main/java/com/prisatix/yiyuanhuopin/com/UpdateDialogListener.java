package com.prisatix.yiyuanhuopin.com;

import android.app.Dialog;
import android.content.Intent;

import com.prisatix.view.dialog.ConfirmDialog;

/**
 * Confirm starts UpdateService with the stored download address and dismisses the dialog; cancel only dismisses it.
 */
class UpdateDialogListener implements ConfirmDialog.OnConfirmListener {
		
		final Center_SetUpActivity activity;
		
		UpdateDialogListener(Center_SetUpActivity activity){
			this.activity = activity;
		}

		@Override
		public void onConfirm(Dialog dialog) {
			Intent intent = new Intent(activity, UpdateService.class);
			intent.putExtra("titleId", R.string.app_name);
			intent.putExtra("apkUrl", activity.updateLog);
			activity.startService(intent);
			dialog.dismiss();
		}

		@Override
		public void onCancel(Dialog dialog) {
			dialog.dismiss();
		}
	}
