/*
 * A plain ViewPager whose one addition, setTransformer, passes the drawing-order flag and a
 * CompatPageTransformer straight to setPageTransformer.
 */
package com.prisatix.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager of the guide pages; its OnPageChangeListener is ViewPager's.
 */
public class ViewPagerCompat extends ViewPager {

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransformer(boolean reverseDrawingOrder, CompatPageTransformer transformer) {
        setPageTransformer(reverseDrawingOrder, transformer);
    }
}
