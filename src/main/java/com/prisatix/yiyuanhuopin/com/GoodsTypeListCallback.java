/*
 * Loads the category list for the goods-type screen and then the first category's products. The
 * elements feed a new ProductTypeAdapter2 on titleList, the first element's type id becomes
 * typeId, and gainProList is called for page 1.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.adapter.ProductTypeAdapter2;
import com.prisatix.eneity.EProductTypeList;
import com.prisatix.net.JsonRequestCallback;

/**
 * 分类列表请求回调
 */
class GoodsTypeListCallback extends JsonRequestCallback<EProductTypeList> {

    final H_GoodsTypeActivity goodsTypeActivity;

    GoodsTypeListCallback(H_GoodsTypeActivity goodsTypeActivity, Class<EProductTypeList> dataClass) {
        super(dataClass);
        this.goodsTypeActivity = goodsTypeActivity;
    }

    @Override
    public void onSuccess(EProductTypeList result) {
        if (!goodsTypeActivity.checkResult(result)) {//请求失败
            return;
        }

        goodsTypeActivity.typeList = result.getElements();
        goodsTypeActivity.typeAdapter = new ProductTypeAdapter2(goodsTypeActivity.activityContext,
                goodsTypeActivity.typeList);
        goodsTypeActivity.titleList.setAdapter(goodsTypeActivity.typeAdapter);
        goodsTypeActivity.typeAdapter.notifyDataSetChanged();

        // Assumes at least one category; with an empty list, get(0) throws
        // IndexOutOfBoundsException.
        goodsTypeActivity.typeId = goodsTypeActivity.typeList.get(0).getType_id();

        // 加载第一个分类的内容
        goodsTypeActivity.pageIndex = 1;
        goodsTypeActivity.gainProList();
    }

    @Override
    public void onParseFailed() {

    }
}
