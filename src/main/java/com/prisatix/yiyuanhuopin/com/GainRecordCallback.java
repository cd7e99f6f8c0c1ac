/*
 * Applies a page of win records to Center_OthersCenerActivity. On success it first resets winList
 * and stops winRefresh. On a passing result it shows the no-more footer when count is below
 * pageSize, then hands the elements to winAdapter with a flag for page 1.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.net.JsonRequestCallback;

class GainRecordCallback extends JsonRequestCallback<ERecordGainrecord> {
	final Center_OthersCenerActivity activity;
	
	GainRecordCallback(Center_OthersCenerActivity activity, Class<ERecordGainrecord> clz){
		super(clz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ERecordGainrecord erecordgainrecord) {
		activity.winList.reset();
		activity.winRefresh.setRefreshing(false);
		if (activity.checkResult(erecordgainrecord)) {
			// Integer.valueOf throws NumberFormatException if count is not numeric text.
			int elements = Integer.valueOf(erecordgainrecord.getCount());
			if (activity.pageSize > elements) {
				activity.winList.showNoMore();
			}
			if (elements > 0) {
				activity.winItems = erecordgainrecord.getElements();
				activity.winAdapter.addItems(activity.winItems,
                        Center_OthersCenerActivity.winPage == 1);
			} else {
				activity.winList.showNoMore();
				activity.winItems.clear();
			}
		} else {
			// A failed result check shows the error footer; the spinner was already stopped above.
			activity.winList.showError();
		}
	}

	@Override
	public void onParseFailed() {
		activity.winList.showError();
		activity.winRefresh.setRefreshing(false);
	}

}
