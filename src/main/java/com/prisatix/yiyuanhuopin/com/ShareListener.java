/*
 * Share-platform listener for Center_SignActivity in which only a completed share does anything.
 * It shows the refresh spinner and calls GeneralApi.shareOut with a ShareCallback that stops the
 * spinner again. Cancel and error are ignored.
 */
package com.prisatix.yiyuanhuopin.com;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.prisatix.eneity.EAddCar;
import com.prisatix.api.GeneralApi;

class ShareListener implements PlatformActionListener {
	final Center_SignActivity activity;
	
	ShareListener(Center_SignActivity activity){
		this.activity = activity;
	}

	@Override
	public void onCancel(Platform platform, int action) {
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		activity.refreshLayout.setRefreshing(true);
		GeneralApi.shareOut(new ShareCallback(this, EAddCar.class));
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
	}

}
