/*
 * Takes one page of products for the goods-type screen and passes it to goodsAdapter.refreshData,
 * along with whether it is page 1. The refresh and load-more indicators are reset before
 * checkResult runs, so they stop even for a rejected response.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EProductList;
import com.prisatix.help.Logger;
import com.prisatix.net.JsonRequestCallback;

/**
 * 商品请求回调
 */
class ProductListCallback extends JsonRequestCallback<EProductList> {

    final H_GoodsTypeActivity goodsTypeActivity;

    ProductListCallback(H_GoodsTypeActivity goodsTypeActivity, Class<EProductList> dataClass) {
        super(dataClass);
        this.goodsTypeActivity = goodsTypeActivity;
    }

    @Override
    public void onSuccess(EProductList result) {
        Logger.d("gainProList" + result.toString());
        goodsTypeActivity.refreshLayout.setRefreshing(false);
        goodsTypeActivity.goodsList.reset();
        if (!goodsTypeActivity.checkResult(result)) {//请求失败
            return;
        }
        // Clearing on page 1 drops the items from an earlier category or an earlier refresh.
        if (goodsTypeActivity.pageIndex == 1) {
            goodsTypeActivity.goodsData.clear();
        }
        // GoodsTypeLoadMoreListener later reads loadedCount to decide whether another page exists;
        // e.g. with pageSize 10, a count of 10 allows a next page, while a count of 7 shows
        // no-more here.
        goodsTypeActivity.loadedCount = Integer.valueOf(result.getCount());
        if (goodsTypeActivity.loadedCount < goodsTypeActivity.pageSize) {
            goodsTypeActivity.goodsList.showNoMore();
        }
        if (goodsTypeActivity.loadedCount > 0) {
            goodsTypeActivity.goodsData = result.getElements();
        } else {
            goodsTypeActivity.goodsData.clear();
            goodsTypeActivity.goodsList.showNoMore();
        }
        goodsTypeActivity.goodsAdapter.refreshData(goodsTypeActivity.goodsData, goodsTypeActivity.pageIndex == 1);
    }

    @Override
    public void onParseFailed() {
        goodsTypeActivity.refreshLayout.setRefreshing(false);
        goodsTypeActivity.goodsList.showError();
    }
}
