/*
 * Closes the owning Center_Set_WebActivity on click, then passes it to AppUtils.preEnter once
 * finish has been requested.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.help.AppUtils;

class BackClickListener implements View.OnClickListener {
	final Center_Set_WebActivity activity;
	
	BackClickListener(Center_Set_WebActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
		AppUtils.preEnter(activity);
	}
}
