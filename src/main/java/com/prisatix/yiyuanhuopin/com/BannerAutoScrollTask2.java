/*
 * Drives the product screen's banner carousel: each run moves bannerPager one page forward while
 * touchReleased is set, then schedules bannerRunnable again after 3000 ms.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.help.DeviceReporter;
import com.prisatix.help.Logger;

/**
 * 自动切换到下一项广告图片
 */
class BannerAutoScrollTask2 implements Runnable {

    final ProductInfoActivity productInfoActivity;

    BannerAutoScrollTask2(ProductInfoActivity productInfoActivity) {
        this.productInfoActivity = productInfoActivity;
    }

    @Override
    public void run() {
        Logger.d("run -- " + productInfoActivity.touchReleased + "     c:" + productInfoActivity.bannerPager.getCurrentItem());
        // The check only gates the page advance; the repost below runs on every tick, so while a
        // finger is down the carousel pauses rather than stops.
        if (productInfoActivity.touchReleased) {
            int currentItem = productInfoActivity.bannerPager.getCurrentItem();
            productInfoActivity.bannerPager.setCurrentItem(currentItem + 1);
        }
        // 3秒后继续循环播放
        DeviceReporter.handler.postDelayed(productInfoActivity.bannerRunnable, 3000);
    }
}
