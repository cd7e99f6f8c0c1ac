/*
 * Applies a page of sun entries to Center_OthersCenerActivity. On success it resets sunList and
 * stops sunRefresh. On a passing result it shows the no-more footer when count is below pageSize,
 * then passes the elements to sunAdapter.addData, flagged by whether sunPage is 1.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ESunInfo;
import com.prisatix.net.JsonRequestCallback;

class SunInfoCallback extends JsonRequestCallback<ESunInfo> {
	final Center_OthersCenerActivity activity;
	
	SunInfoCallback(Center_OthersCenerActivity activity, Class<ESunInfo> clz){
		super(clz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ESunInfo esuninfo) {
		activity.sunList.reset();
		activity.sunRefresh.setRefreshing(false);
		if (activity.checkResult(esuninfo)) {
			int elements = Integer.valueOf(esuninfo.getCount());
			if (elements < activity.pageSize) {
				activity.sunList.showNoMore();
			}
			if (elements > 0) {
				activity.sunItems = esuninfo.getElements();
				activity.sunAdapter.addData(activity.sunItems,
                        Center_OthersCenerActivity.sunPage == 1);
			} else {
				activity.sunList.showNoMore();
				// With a zero count, the previously held sunItems are cleared.
				activity.sunItems.clear();
			}
		}
	}

	@Override
	public void onParseFailed() {
		// The list is marked failed and sunRefresh is stopped.
		activity.sunRefresh.setRefreshing(false);
		activity.sunList.showError();
	}

}
