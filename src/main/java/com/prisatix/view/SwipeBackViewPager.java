package com.prisatix.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Banner pager inside a SwipeBackLayout and a scrolling list: once a drag on it is more sideways
 * than up or down, its parents may no longer take it, so it turns pages instead of closing the
 * screen or scrolling the list.
 */
public class SwipeBackViewPager extends ViewPager {
    private float downX, downY;

    public SwipeBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - downX) > Math.abs(ev.getRawY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
