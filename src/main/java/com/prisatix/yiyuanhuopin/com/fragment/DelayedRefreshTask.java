/*
 * Runnable that, when run, calls animateShare(true) on the fragment it was built with.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

class DelayedRefreshTask implements Runnable {
    final HomeFragment homeFragment;

    DelayedRefreshTask(HomeFragment fragment) {
        homeFragment = fragment;
    }

    @Override
    public void run() {
        homeFragment.animateShare(true);
    }
}
