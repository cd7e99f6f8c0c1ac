package com.prisatix.yiyuanhuopin.com;

import android.os.Environment;

import com.bumptech.glide.e_2;
import com.prisatix.app.AppConfig;
import com.prisatix.dialog.ActionSheetDialog;
import com.prisatix.help.FileCleaner;

class ClearCacheListener implements ActionSheetDialog.OnSheetClickListener {
	
	final Center_SetUpActivity activity;
	
	ClearCacheListener(Center_SetUpActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(int position) {
		String paly = Environment.getExternalStorageDirectory() + "/yyhp";
		FileCleaner.clearDirectory(activity, paly);
		AppConfig.bitmapUtils.clearCache();
		
		e_2.a(activity).f();
		e_2.a(activity).g();
	}
}
