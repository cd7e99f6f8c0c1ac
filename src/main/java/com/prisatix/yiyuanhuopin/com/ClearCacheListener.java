/*
 * Sheet-item handler that empties app caches whatever position was tapped: the yyhp folder on
 * external storage, the bitmapUtils cache, then Glide's memory and disk caches.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Environment;

import com.bumptech.glide.Glide;
import com.prisatix.app.AppConfig;
import com.prisatix.dialog.ActionSheetDialog;
import com.prisatix.help.FileCleaner;

class ClearCacheListener implements ActionSheetDialog.OnSheetItemClickListener {
	
	final Center_SetUpActivity activity;
	
	ClearCacheListener(Center_SetUpActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(int position) {
		// The path is built by concatenation, so it is the external storage root followed by
		// /yyhp.
		String paly = Environment.getExternalStorageDirectory() + "/yyhp";
		FileCleaner.clearDirectory(activity, paly);
		AppConfig.bitmapUtils.clearCache();
		
		Glide.get(activity).clearMemory();
		// Glide clears its disk cache only off the main thread.
		new Thread(() -> Glide.get(activity).clearDiskCache()).start();
	}
}
