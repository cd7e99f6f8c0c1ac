/*
 * Moves flyImage frame by frame along the path held in pathMeasure.
 */
package com.prisatix.yiyuanhuopin.com;

/**
 * 购物车动画位置更新
 */
class CartAnimationUpdateListener implements com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener {

    final MainNewActivity mainActivity;

    CartAnimationUpdateListener(MainNewActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        // The animated value, which must be a Float, is a distance along the path; getPosTan
        // writes the point's x into floatBuffer[0] and y into floatBuffer[1], and the null skips
        // the tangent.
        mainActivity.pathMeasure.getPosTan(value, mainActivity.floatBuffer, null);
        mainActivity.flyImage.setTranslationX(mainActivity.floatBuffer[0]);
        mainActivity.flyImage.setTranslationY(mainActivity.floatBuffer[1]);
    }
}
