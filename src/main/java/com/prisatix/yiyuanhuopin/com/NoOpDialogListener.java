/*
 * Action-sheet item listener for Center_SetUpActivity whose onClick ignores the position and does
 * nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.dialog.ActionSheetDialog;

class NoOpDialogListener implements ActionSheetDialog.OnSheetItemClickListener {
	final Center_SetUpActivity activity;
	
	NoOpDialogListener(Center_SetUpActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(int position) {
		
	}
}
