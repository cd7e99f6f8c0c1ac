/*
 * Applies one page of the record list to the product page's shared fields and posts message 1004
 * so the handler can redraw; the refresh spinner and list footer are reset on every successful
 * reply.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.net.JsonRequestCallback;

/**
 * Indiana information list callback.
 */
class IndianaInfoCallback2 extends JsonRequestCallback<EIndianaInfo> {
	final ProductInfoActivity activity;

	IndianaInfoCallback2(ProductInfoActivity activity, Class<EIndianaInfo> clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(EIndianaInfo indianaInfo) {
		activity.refreshLayout.setRefreshing(false);
		activity.listView.reset();
		if (activity.checkResult(indianaInfo)) {
			// Page 1 is a fresh load, so the accumulated lists are cleared before the new page
			// arrives.
			if (activity.pageIndex == 1) {
				activity.indianaItems.clear();
				activity.indianaList.clear();
				activity.imageList.clear();
			}
			activity.totalCount = Integer.valueOf(indianaInfo.getCount());
			// A count below the page size means there is no further page; e.g. count 7 with page
			// size 10 shows the no-more footer.
			if (activity.totalCount < activity.pageSize) {
				activity.listView.showNoMore();
			}
			if (activity.totalCount > 0) {
				activity.indianaInfo = indianaInfo;
				activity.indianaItems = activity.indianaInfo.getElements();
			} else {
				activity.listView.showNoMore();
				activity.indianaItems.clear();
			}
			activity.handler.sendEmptyMessage(1004);
		}
	}

	@Override
	public void onParseFailed() {
		activity.refreshLayout.setRefreshing(false);
		activity.listView.showError();
	}
}
