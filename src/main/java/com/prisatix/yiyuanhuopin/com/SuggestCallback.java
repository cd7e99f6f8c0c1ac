/*
 * On an accepted feedback reply, it finishes the activity, runs AppUtils.preEnter and posts
 * message 1001 so SuggestHandler can toast success; rejected replies and parse failures do nothing
 * here.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.net.JsonRequestCallback;

class SuggestCallback extends JsonRequestCallback<EAddCar> {
	final SuggestActivity activity;

	SuggestCallback(SuggestActivity activity, Class<EAddCar> clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(EAddCar eAddCar) {
		if (activity.checkResult(eAddCar)) {
			activity.finish();
			AppUtils.preEnter(activity);
			activity.handler.sendEmptyMessage(1001);
		}
	}

	@Override
	public void onParseFailed() {
	}
}
