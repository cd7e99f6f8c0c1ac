/*
 * Loads sign data into Center_SignActivity, and both outcomes stop the refresh spinner first. A
 * passing result is stored in signBean and drawn with Assign. A parse failure shows a
 * connection-error toast.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.SignBean;
import com.prisatix.help.AppUtils;
import com.prisatix.net.JsonRequestCallback;

class SignInfoCallback extends JsonRequestCallback<SignBean> {
	final Center_SignActivity activity;
	
	SignInfoCallback(Center_SignActivity activity, Class<SignBean> clz){
		super(clz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(SignBean signBean) {
		activity.refreshLayout.setRefreshing(false);
		if (activity.checkResult(signBean)) {
			activity.signBean = signBean;
			activity.Assign();
		}
	}

	@Override
	public void onParseFailed() {
		activity.refreshLayout.setRefreshing(false);
		AppUtils.showToast("连接服务器失败");
	}

}
