/*
 * Pull-to-refresh on the home tab: shows the footer loading state and reloads the index data. It
 * then resets pageNo to 1 and empties the loaded-id, new-product and product lists, notifying the
 * adapter, before loadProductList asks for the first page again.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final HomeFragment owner;

    HomeRefreshListener(HomeFragment homefragment) {
        super();
        owner = homefragment;
    }

    @Override
    public void onRefresh() {
        owner.footerView.showLoading();

        owner.loadHomeIndex();
        owner.pageNo = 1;
        owner.loadedIds.clear();
        owner.newProducts.clear();
        owner.productList.clear();
        owner.productAdapter.notifyDataSetChanged();

        owner.loadProductList();
    }
}
