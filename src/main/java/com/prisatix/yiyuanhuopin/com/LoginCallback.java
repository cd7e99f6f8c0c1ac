/*
 * On a passing login result, it stores the response through saveData, starts the next screen, and
 * then posts message 1000 to the activity handler. Parse failures are ignored.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ELonginInfo;
import com.prisatix.net.JsonRequestCallback;

class LoginCallback extends JsonRequestCallback<ELonginInfo> {
	final Center_RegisterActivity activity;
	
	LoginCallback(Center_RegisterActivity activity, Class<ELonginInfo> clz){
	   super(clz);
	   this.activity = activity;
	}
	
	@Override
	public void onSuccess(ELonginInfo elonginInfo) {
		if (activity.checkResult(elonginInfo)) {
			activity.saveData(elonginInfo);
			activity.startAct();
			activity.handler.sendEmptyMessage(1000);
		}
	}

	@Override
	public void onParseFailed() {
	}

}
