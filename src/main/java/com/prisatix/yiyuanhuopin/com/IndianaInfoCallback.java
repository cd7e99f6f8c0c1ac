/*
 * Applies a page of records to Center_OthersCenerActivity's record list. It stops recordRefresh
 * and resets the list. On a passing result it shows the no-more footer when count is below
 * pageSize or below indPage, then passes the elements to recordAdapter.refreshData, flagged by
 * whether indPage is 1.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.net.JsonRequestCallback;

class IndianaInfoCallback extends JsonRequestCallback<EIndianaInfo> {
	final Center_OthersCenerActivity activity;
	
	IndianaInfoCallback(Center_OthersCenerActivity activity, Class<EIndianaInfo> clz){
		super(clz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(EIndianaInfo eindianainfo) {
		activity.recordRefresh.setRefreshing(false);
		activity.recordList.reset();
		// A failing result check leaves the list as it was reset, with no error footer.
		if (activity.checkResult(eindianainfo)) {
			int elements =Integer.valueOf(eindianainfo.getCount());
			if (elements < activity.pageSize) {
				activity.recordList.showNoMore();
			}
			if (elements<Center_OthersCenerActivity.indPage) {
				activity.recordList.showNoMore();
			}
			if (elements > 0) {
				activity.recordItems = eindianainfo.getElements();
				activity.recordAdapter.refreshData(activity.recordItems,
                        Center_OthersCenerActivity.indPage == 1);
			} else {
				activity.recordList.showNoMore();
				activity.recordItems.clear();
			}
		}
	}

	@Override
	public void onParseFailed() {
		activity.recordList.showError();
		activity.recordRefresh.setRefreshing(false);
	}

}
