/*
 * Turns the request result into handler messages: 1001 when checkResult passes, and 1002 when it
 * fails or the response cannot be parsed. The handler, not this callback, decides the UI reaction.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ECar;
import com.prisatix.net.JsonRequestCallback;

class SetUpCarCallback extends JsonRequestCallback<ECar>{
	final Center_SetUpActivity activity;
	
	SetUpCarCallback(Center_SetUpActivity activity, Class<ECar> eCarClass){
		super(eCarClass);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ECar eCar) {
		if (activity.checkResult(eCar)) {
			activity.handler
					.sendEmptyMessage(1001);
		} else {
			activity.handler
					.sendEmptyMessage(1002);
		}
	}

	@Override
	public void onParseFailed() {
		activity.handler
				.sendEmptyMessage(1002);
	}

}
