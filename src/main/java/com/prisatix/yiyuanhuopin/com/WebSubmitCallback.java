/*
 * Posts message 1001 to Center_Set_WebActivity's handler when the submit result passes
 * checkResult. Failed checks and parse errors are ignored.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class WebSubmitCallback extends JsonRequestCallback<EAddCar> {
	final Center_Set_WebActivity activity;
	
	WebSubmitCallback(Center_Set_WebActivity activity, Class<EAddCar> clz){
		super(clz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(EAddCar eaddCar) {
		if (activity.checkResult(eaddCar)) {
			activity.handler
					.sendEmptyMessage(1001);
		}
	}

	@Override
	public void onParseFailed() {
	}

}
