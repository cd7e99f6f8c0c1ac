/*
 * Shows the cart count returned in an EAddCar response on the goods-type screen's numsText badge.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.TextUtils;
import android.view.View;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

/**
 * 获取购物车数量
 */
class AddCarCountCallback extends JsonRequestCallback<EAddCar> {

    final H_GoodsTypeActivity goodsTypeActivity;

    AddCarCountCallback(H_GoodsTypeActivity goodsTypeActivity, Class<EAddCar> dataClass) {
        super(dataClass);
        this.goodsTypeActivity = goodsTypeActivity;
    }

    @Override
    public void onSuccess(EAddCar result) {
        String nums = result.getCount();
        // A null, empty or "0" count skips this block, so numsText keeps whatever visibility and
        // text it already had; e.g. "5" makes the badge visible with 5.
        if (!TextUtils.isEmpty(nums) && !"0".equals(nums)) {//显示购物车数量
            goodsTypeActivity.numsText.setVisibility(View.VISIBLE);
            goodsTypeActivity.numsText.setText(nums);
        }
    }

    @Override
    public void onParseFailed() {

    }
}
