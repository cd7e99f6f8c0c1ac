/*
 * Copies an accepted rule reply's total and elements onto the activity and posts message 1001 for
 * RuleHandler to bind. The needed count is set directly, and only when it is non-empty.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.TextUtils;

import com.prisatix.eneity.ERuleInfo;
import com.prisatix.net.JsonRequestCallback;

class RuleInfoCallback extends JsonRequestCallback<ERuleInfo> {
	final RuleActivity activity;

	RuleInfoCallback(RuleActivity activity, Class<ERuleInfo> clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ERuleInfo eRuleInfo) {
		if (activity.checkResult(eRuleInfo)) {
			activity.ruleTitle = eRuleInfo.getAllNumber();
			activity.elements = eRuleInfo.getElements();
			activity.handler.sendEmptyMessage(1001);
			String needNumber = eRuleInfo.getNeedNumber();
			if (!TextUtils.isEmpty(needNumber)) {
				activity.needTv.setText(needNumber);
			}
		}
	}

	@Override
	public void onParseFailed() {
	}
}
