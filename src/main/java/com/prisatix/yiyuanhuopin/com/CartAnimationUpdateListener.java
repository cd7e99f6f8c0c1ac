package com.prisatix.yiyuanhuopin.com;

/**
 * 购物车动画位置更新
 */
class CartAnimationUpdateListener implements com.b.a.z.b {

    final MainNewActivity mainActivity;

    CartAnimationUpdateListener(MainNewActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAnimationUpdate(com.b.a.z animation) {
        float value = (Float) animation.g();
        // The animated value is used as a distance along the path. floatBuffer needs two slots: x,
        // then y.
        mainActivity.pathMeasure.getPosTan(value, mainActivity.floatBuffer, null);
        mainActivity.flyImage.setTranslationX(mainActivity.floatBuffer[0]);
        mainActivity.flyImage.setTranslationY(mainActivity.floatBuffer[1]);
    }
}
