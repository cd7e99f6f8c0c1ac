/*
 * On a passing result, switches Center_RegisterActivity to step three. Only stepThreeLayout stays
 * visible and only stepThreeText turns darkRed, with the other labels in lightblack. A failed
 * check or a parse failure leaves the screen unchanged.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class RegisterStepCallback extends JsonRequestCallback<EAddCar>{
	final Center_RegisterActivity activity;
	
	RegisterStepCallback(Center_RegisterActivity activity, Class<EAddCar> eAddCarClass){
		super(eAddCarClass);
		this.activity = activity;
	}

	@Override
	public void onSuccess(EAddCar eaddCar) {
		if (activity.checkResult(eaddCar)) {
			activity.stepOneLayout.setVisibility(View.GONE);
			activity.stepTwoLayout.setVisibility(View.GONE);
			activity.stepThreeLayout.setVisibility(View.VISIBLE);
			activity.stepOneText.setTextColor(activity.getResources().getColor(R.color.lightblack));
			activity.stepTwoText.setTextColor(activity.getResources().getColor(R.color.lightblack));
			activity.stepThreeText.setTextColor(activity.getResources().getColor(R.color.darkRed));
		}
	}

	@Override
	public void onParseFailed() {
	}

}
