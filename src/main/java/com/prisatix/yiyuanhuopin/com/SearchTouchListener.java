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
     * A tap opens the search screen once, when the finger lifts; returning true consumes every event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            goodsTypeActivity.startActivity(new Intent(goodsTypeActivity, SearcActivity.class));
        }
        return true;
    }
}
