/*
 * Handles the add-to-cart reply for the product page: when the activity's checkResult accepts it,
 * message 1003 goes to the activity's handler and a cart refresh event fires; parse failures do
 * nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.event.EventUtils;
import com.prisatix.net.JsonRequestCallback;

/**
 * Add other product to cart.
 */
class AddCarCallback2 extends JsonRequestCallback<EAddCar> {
	final ProductInfoActivity activity;

	AddCarCallback2(ProductInfoActivity activity, Class<EAddCar> clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(EAddCar addCar) {
		if (activity.checkResult(addCar)) {
			//加入購物車成功
			activity.handler.sendEmptyMessage(1003);
			EventUtils.fCarRefresh();
		}
	}

	@Override
	public void onParseFailed() {
	}
}
