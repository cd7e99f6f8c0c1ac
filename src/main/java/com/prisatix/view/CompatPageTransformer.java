package com.prisatix.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Depth effect of the guide pages: the page leaving to the left slides over, the one coming from
 * the right grows from three quarters size and fades in behind it.
 */
public class CompatPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0 || position >= 1) {
            page.setAlpha(position < -1 || position > 1 ? 0 : 1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            page.setAlpha(1 - position);
            // cancels the pager's own slide so the page stays in place while it shrinks
            page.setTranslationX(page.getWidth() * -position);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
