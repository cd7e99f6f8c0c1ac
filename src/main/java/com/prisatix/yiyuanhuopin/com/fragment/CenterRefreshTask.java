package com.prisatix.yiyuanhuopin.com.fragment;

/** Deferred task that reloads the page once the fragment is shown. */
class CenterRefreshTask implements Runnable {
    final CenterFragment owner;

    CenterRefreshTask(CenterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs 800 ms after the page is shown, unless the page is hidden first.
        owner.refreshIfVisible();
    }
}
