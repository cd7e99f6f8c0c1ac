/*
 * A pull-to-refresh gesture on the product page requests product info again through gainProInfo,
 * the same call that countdown completion uses.
 */
package com.prisatix.yiyuanhuopin.com;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Product pull to refresh page.
 */
class ProductInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final ProductInfoActivity activity;

	ProductInfoRefreshListener(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.gainProInfo();
	}
}
