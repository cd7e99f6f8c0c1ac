package com.prisatix.yiyuanhuopin.com.fragment;

/**
 * Runnable wrapper so scrollToTop can be posted or delayed instead of called directly.
 */
class HomeReloadTask implements Runnable {
    final HomeFragment homeFragment;

    HomeReloadTask(HomeFragment fragment) {
        homeFragment = fragment;
    }

    @Override
    public void run() {
        homeFragment.scrollToTop();
    }
}
