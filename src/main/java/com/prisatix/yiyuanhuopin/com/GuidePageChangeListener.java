/*
 * Watches the guide pager and sets the activity's canEnter flag only while the last page is
 * selected, for example position 3 when pageCount is 4; scroll callbacks are ignored.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.view.ViewPagerCompat;

/**
 * 导航页面改变监听器
 */
class GuidePageChangeListener implements ViewPagerCompat.OnPageChangeListener {

    final GuidePageActivity activity;

    GuidePageChangeListener(GuidePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {}

    @Override
    public void onPageSelected(int position) {
        activity.canEnter = position == (activity.pageCount - 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
