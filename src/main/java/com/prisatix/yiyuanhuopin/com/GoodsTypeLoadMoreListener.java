/*
 * Handles the goods list footer: load-more either shows no-more or requests the next page, and
 * tapping the error view repeats the request for the current pageIndex.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.view.NoMeasureListView;

/**
 * 商品列表加载更多
 */
class GoodsTypeLoadMoreListener implements NoMeasureListView.OnLoadingMoreListener {

    final H_GoodsTypeActivity goodsTypeActivity;

    GoodsTypeLoadMoreListener(H_GoodsTypeActivity goodsTypeActivity) {
        this.goodsTypeActivity = goodsTypeActivity;
    }

    @Override
    public void onLoadingMore(NoMeasureListView list) {
        // loadedCount holds the last page's count; e.g. with pageSize 10 and 6 loaded, that page
        // was short, so nothing more is fetched.
        if (goodsTypeActivity.pageSize > goodsTypeActivity.loadedCount) {
            goodsTypeActivity.goodsList.showNoMore();
        } else {
            goodsTypeActivity.pageIndex++;
            goodsTypeActivity.gainProList();
        }
    }

    @Override
    public void onClickLoadErroView(NoMeasureListView list) {
        goodsTypeActivity.gainProList();
    }
}
