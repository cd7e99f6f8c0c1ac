/*
 * On a passing submit result, closes Center_SubSunActivity, runs preEnter and then posts 1001 to
 * its handler. A failed check or a parse error keeps the screen open.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.net.JsonRequestCallback;

class SubSunCallback extends JsonRequestCallback<EAddCar>{
	final Center_SubSunActivity activity;
	
	SubSunCallback(Center_SubSunActivity activity, Class<EAddCar> clz){
		super(clz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(EAddCar eaddCar) {
		if (activity.checkResult(eaddCar)) {
			activity.finish();
			AppUtils.preEnter(activity);
			activity.handler
					.sendEmptyMessage(1001);
		}
	}

	@Override
	public void onParseFailed() {
		
	}

}
