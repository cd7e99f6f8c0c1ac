/*
 * Handles the product details reply. It stops the refresh spinner, and when the result is accepted
 * it stores the details and the rule URL on the activity, saves the other-user-center image URL to
 * preferences and posts message 1001 for the handler to render.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ProDetailsInfo;
import com.prisatix.help.PrefsHelper;
import com.prisatix.net.JsonRequestCallback;

/**
 * Complete product details callback.
 */
class ProDetailsCallback extends JsonRequestCallback<ProDetailsInfo> {
	final ProductInfoActivity activity;

	ProDetailsCallback(ProductInfoActivity activity, Class<ProDetailsInfo> clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ProDetailsInfo proDetailsInfo) {
		activity.refreshLayout.setRefreshing(false);
		if (activity.checkResult(proDetailsInfo)) {
			//显示步骤指南
			if (MainNewActivity.ProducInfoShowTransparent && "1".equals(activity.whereId)) {
				// Reached only when the global guide flag is set and the page was opened with
				// whereId "1".
				activity.showGuide(0);
			}
			activity.productInfo = proDetailsInfo;
			activity.ruleUrl = activity.productInfo.getCalculatedetail();
			String skipImgUrl = activity.productInfo.getOtherUserCenterImg();
			PrefsHelper.putString2(activity, "otherUserCenterImg", skipImgUrl);
			activity.handler.sendEmptyMessage(1001);
		}
	}

	@Override
	public void onParseFailed() {
		activity.refreshLayout.setRefreshing(false);
	}
}
