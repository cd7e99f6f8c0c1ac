/*
 * Loads the next home product page when the list asks for more, but only while the footer's state
 * is 0. pageNo is incremented before loadProductList, so the request uses the new page.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.prisatix.view.adapter.wrapper.LoadMoreAdapter;

class LoadMoreListener implements LoadMoreAdapter.OnLoadMoreListener {
    final HomeFragment owner;

    LoadMoreListener(HomeFragment homefragment) {
        super();
        owner = homefragment;
    }

    @Override
    public void onLoadMore() {
        if (owner.footerView.getCurrentState() == 0) {
            owner.pageNo++;
            owner.loadProductList();
            owner.footerView.showLoading();
        }
    }
}
