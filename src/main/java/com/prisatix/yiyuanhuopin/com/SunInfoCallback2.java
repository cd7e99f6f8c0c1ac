/*
 * Takes one page of sun records for the product screen and sends message 1005, which
 * ProductInfoHandler handles by appending sunItems to sunList. The indicators are reset before
 * checkResult runs, so they stop even for a rejected response.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ESunInfo;
import com.prisatix.net.JsonRequestCallback;

/**
 * 晒单信息回调
 */
class SunInfoCallback2 extends JsonRequestCallback<ESunInfo> {

    final ProductInfoActivity productInfoActivity;

    SunInfoCallback2(ProductInfoActivity productInfoActivity, Class<ESunInfo> dataClass) {
        super(dataClass);
        this.productInfoActivity = productInfoActivity;
    }

    @Override
    public void onSuccess(ESunInfo result) {
        productInfoActivity.refreshLayout.setRefreshing(false);
        productInfoActivity.listView.reset();
        if (!productInfoActivity.checkResult(result)) {
            return;
        }
        // Page 1 empties both lists, so a refresh replaces the shown entries.
        if (productInfoActivity.pageIndex == 1) {
            productInfoActivity.sunItems.clear();
            productInfoActivity.sunList.clear();
        }
        productInfoActivity.totalCount = Integer.valueOf(result.getCount());
        // E.g. a pageSize of 10 and a count of 3 show the no-more footer; a count of 0 also clears
        // sunItems below.
        if (productInfoActivity.totalCount < productInfoActivity.pageSize) {
            productInfoActivity.listView.showNoMore();
        }
        if (productInfoActivity.totalCount > 0) {
            productInfoActivity.sunItems = result.getElements();
        } else {
            productInfoActivity.listView.showNoMore();
            productInfoActivity.sunItems.clear();
        }
        productInfoActivity.handler.sendEmptyMessage(1005);
    }

    @Override
    public void onParseFailed() {
        productInfoActivity.refreshLayout.setRefreshing(false);
        productInfoActivity.listView.showError();
    }
}
