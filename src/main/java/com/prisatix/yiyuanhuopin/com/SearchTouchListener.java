package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

/**
 * 搜索跳转监听
 */
class SearchTouchListener implements View.OnTouchListener {

    final H_GoodsTypeActivity goodsTypeActivity;

    SearchTouchListener(H_GoodsTypeActivity goodsTypeActivity) {
        this.goodsTypeActivity = goodsTypeActivity;
    }

    /**
     * Every touch event, not only a tap, opens the search screen, and returning true consumes it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        goodsTypeActivity.startActivity(new Intent(goodsTypeActivity, SearcActivity.class));
        return true;
    }
}
