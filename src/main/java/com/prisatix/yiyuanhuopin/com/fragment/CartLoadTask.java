package com.prisatix.yiyuanhuopin.com.fragment;

/** Deferred task that loads the cart list. */
class CartLoadTask implements Runnable {
    final CartFragment owner;

    CartLoadTask(CartFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Always passes 1 to gainCartList, whatever pageIndex currently holds.
        owner.gainCartList(1);
    }
}
