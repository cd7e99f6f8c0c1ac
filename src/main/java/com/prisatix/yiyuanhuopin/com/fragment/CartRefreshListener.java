/*
 * Restarts the cart from page 1 on a swipe-to-refresh gesture, so CartLoadCallback treats the
 * response as a first page and clears the old lists.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/** Swipe refresh listener for cart list. */
class CartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CartFragment owner;

    CartRefreshListener(CartFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.pageIndex = 1;
        owner.loadCartList();
    }
}
