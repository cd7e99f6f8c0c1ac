/*
 * Forwards the footer events of the product screen's list: reaching the end calls loadingMore, and
 * tapping the error view calls refreshCurrentList.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.view.NoMeasureListView;

/**
 * 商品详情列表加载更多
 */
class ProductInfoLoadMoreListener implements NoMeasureListView.OnLoadingMoreListener {

    final ProductInfoActivity productInfoActivity;

    ProductInfoLoadMoreListener(ProductInfoActivity productInfoActivity) {
        this.productInfoActivity = productInfoActivity;
    }

    @Override
    public void onLoadingMore(NoMeasureListView list) {
        productInfoActivity.loadingMore();
    }

    @Override
    public void onClickLoadErroView(NoMeasureListView list) {
        productInfoActivity.refreshCurrentList();
    }
}
