/*
 * A swipe refresh reloads the goods list from page 1; ProductListCallback clears goodsData when
 * pageIndex is 1, so the old items are replaced.
 */
package com.prisatix.yiyuanhuopin.com;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新监听器
 */
class GoodsTypeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final H_GoodsTypeActivity goodsTypeActivity;

    GoodsTypeRefreshListener(H_GoodsTypeActivity goodsTypeActivity) {
        this.goodsTypeActivity = goodsTypeActivity;
    }

    @Override
    public void onRefresh() {
        goodsTypeActivity.pageIndex = 1;
        goodsTypeActivity.gainProList();
    }
}
