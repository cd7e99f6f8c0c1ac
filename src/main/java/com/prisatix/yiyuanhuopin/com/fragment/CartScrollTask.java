/*
 * Runnable that, when run, scrolls CartFragment's cart list to the first row after its header
 * views.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

/** Deferred list scroll task. */
class CartScrollTask implements Runnable {
    final CartFragment owner;

    CartScrollTask(CartFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.cartList.setSelectionAfterHeaderView();
    }
}
