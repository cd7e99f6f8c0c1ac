/*
 * When the response passes checkResult, posts message 1005, the code RegisterHandler uses to show
 * step two. Failed checks and parse errors change nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class RegisterVerifyCallback extends JsonRequestCallback<EAddCar> {
	final Center_RegisterActivity activity;
	
	RegisterVerifyCallback(Center_RegisterActivity activity, Class<EAddCar> clz){
		super(clz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(EAddCar eaddCar) {
		if (activity.checkResult(eaddCar)) {
			activity.handler
					.sendEmptyMessage(1005);
		}
	}

	@Override
	public void onParseFailed() {
	}

}
