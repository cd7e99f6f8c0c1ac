/*
 * Moves the banner ViewPager forward one page, wrapping from the last picture to item 0, then
 * reposts scrollRunnable on the activity handler 3000 ms later to keep cycling.
 */
package com.prisatix.yiyuanhuopin.com;

class BannerAutoScrollTask implements Runnable {

    final F_ZeroProInfoActivity activity;

    BannerAutoScrollTask(F_ZeroProInfoActivity activity) {this.activity = activity;}

    @Override
    public void run() {
        int i = activity.viewPager.getCurrentItem();
        if (i == activity.picUrls.size() - 1) {
            activity.viewPager.setCurrentItem(0);
        } else {
            activity.viewPager.setCurrentItem(i + 1);
        }
        activity.handler.postDelayed(activity.scrollRunnable, 3000L);
    }
}
