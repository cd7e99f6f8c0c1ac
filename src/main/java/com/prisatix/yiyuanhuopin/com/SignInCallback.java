/*
 * On a passing sign-in result, shows a success toast and posts 1003 so the activity's handler
 * reloads the sign data. Failed checks and parse errors are silent.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.net.JsonRequestCallback;

class SignInCallback extends JsonRequestCallback<EAddCar> {
	final Center_SignActivity activity;
	
	SignInCallback(Center_SignActivity activity, Class<EAddCar> clz){
		super(clz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(EAddCar eaddCar) {
		if (activity.checkResult(eaddCar)) {
			AppUtils.showToast("签到成功");
			activity.handler.sendEmptyMessage(1003);
		}
	}

	@Override
	public void onParseFailed() {
	}

}
