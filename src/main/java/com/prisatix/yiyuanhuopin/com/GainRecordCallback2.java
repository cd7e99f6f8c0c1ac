/*
 * Takes one page of winning records for the product screen and sends message 1006, which
 * ProductInfoHandler handles by appending winItems to winList. The refresh and load-more
 * indicators are reset before checkResult runs, so they stop even when the response is rejected.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.net.JsonRequestCallback;

/**
 * 获取获奖记录回调
 */
class GainRecordCallback2 extends JsonRequestCallback<ERecordGainrecord> {

    final ProductInfoActivity productInfoActivity;

    GainRecordCallback2(ProductInfoActivity productInfoActivity, Class<ERecordGainrecord> dataClass) {
        super(dataClass);
        this.productInfoActivity = productInfoActivity;
    }

    @Override
    public void onSuccess(ERecordGainrecord result) {
        productInfoActivity.refreshLayout.setRefreshing(false);
        productInfoActivity.listView.reset();
        if (!productInfoActivity.checkResult(result)) {
            return;
        }
        // Page 1 starts from empty lists, so a refresh replaces the shown records rather than
        // extending them.
        if (productInfoActivity.pageIndex == 1) {
            productInfoActivity.winItems.clear();
            productInfoActivity.winList.clear();
        }
        productInfoActivity.totalCount = Integer.valueOf(result.getCount());
        // A count below pageSize marks the last page; e.g. a pageSize of 10 and a count of 4 show
        // the no-more footer.
        if (productInfoActivity.totalCount < productInfoActivity.pageSize) {
            productInfoActivity.listView.showNoMore();
        }
        if (productInfoActivity.totalCount > 0) {
            productInfoActivity.winItems = result.getElements();
        } else {
            productInfoActivity.listView.showNoMore();
            productInfoActivity.winItems.clear();
        }
        productInfoActivity.handler.sendEmptyMessage(1006);
    }

    @Override
    public void onParseFailed() {
        productInfoActivity.refreshLayout.setRefreshing(false);
        productInfoActivity.listView.showError();
    }
}
