/*
 * Finishes the fly-to-cart animation on the main screen: only when the animation ends is goodsId
 * sent to joinCart, and then the flying image is hidden; start, cancel and repeat do nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

/**
 * 购物车动画结束监听
 */
class CartAnimationListener implements com.nineoldandroids.animation.Animator.AnimatorListener {

    final MainNewActivity activity;
    final String goodsId;

    CartAnimationListener(MainNewActivity activity, String goodsId) {
        this.activity = activity;
        this.goodsId = goodsId;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        // The cart request waits for the end event, so it happens after the visual flight is over.
        activity.joinCart(goodsId);
        activity.flyImage.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
    }
}
