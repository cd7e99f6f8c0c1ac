/*
 * Handles the share-out response for ShareListener. Both outcomes stop the sign screen's refresh
 * spinner, reached through the listener's activity. A passing result also posts message 1003,
 * which SignHandler answers by calling gainGMInfo.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class ShareCallback extends JsonRequestCallback<EAddCar> {
	final ShareListener subscriber;
	
	ShareCallback(ShareListener subscriber, Class<EAddCar> clz){
		super(clz);
		this.subscriber = subscriber;
	}

	@Override
	public void onSuccess(EAddCar eaddCar) {
		subscriber.activity.refreshLayout.setRefreshing(false);
		if (subscriber.activity.checkResult(eaddCar)) {
			subscriber.activity.handler.sendEmptyMessage(1003);
		}
	}

	@Override
	public void onParseFailed() {
		subscriber.activity.refreshLayout.setRefreshing(false);
	}

}
