/*
 * attachToActivity moves the decor view's first child into this layout and puts this layout into
 * the decor in its place. onInterceptTouchEvent watches each gesture and claims it once it becomes
 * a sideways drag away from the edge; onTouchEvent then moves the content with scrollBy. On
 * release it starts the Scroller, whose steps computeScroll applies frame by frame until the
 * content rests at 0 or lies a full width off screen, which finishes the activity. downX, lastX,
 * dragging and finishing carry the gesture between these calls.
 */
package com.prisatix.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * Takes the activity's content into itself; a sideways drag away from the edge (edge 0: the left
 * one, so a drag to the right) moves the page with the finger, and a release past half the width
 * slides it out and finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {
    private final int touchSlop;
    private final Scroller scroller;
    private Activity activity;
    private View content;
    private View decorChild;
    // 1 when the page is dragged to the right (edge 0, the left edge), -1 for the other edge
    private int direction = 1;
    private int downX, downY, lastX;
    private boolean dragging, finishing;

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /** A child whose own sideways drags (a pager) must not close the page. */
    public void setDecorChild(View child) {
        decorChild = child;
    }

    public void attachToActivity(Activity activity) {
        attachToActivity(activity, 0);
    }

    public void attachToActivity(Activity activity, int edge) {
        this.activity = activity;
        // Any edge value other than 0 counts as the right edge.
        direction = edge == 0 ? 1 : -1;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Takes whatever is the decor's first child at the time of the call.
        View decorContent = decor.getChildAt(0);
        decor.removeView(decorContent);
        addView(decorContent);
        content = decorContent;
        decor.addView(this);
    }

    private boolean inDecorChild(MotionEvent ev) {
        if (decorChild == null || !decorChild.isShown()) {
            return false;
        }
        int[] at = new int[2];
        decorChild.getLocationOnScreen(at);
        float x = ev.getRawX(), y = ev.getRawY();
        return x >= at[0] && x < at[0] + decorChild.getWidth() && y >= at[1] && y < at[1] + decorChild.getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Multiplying by direction makes a move away from the chosen edge positive for
                // either edge: with direction -1, a finger moving 30 px left gives 30.
                int dx = ((int) ev.getRawX() - downX) * direction;
                if (dx > touchSlop && Math.abs((int) ev.getRawY() - downY) < touchSlop && !inDecorChild(ev)) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) ev.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int x = (int) ev.getRawX();
                // Also starts a drag when the gesture reaches this method straight from
                // ACTION_DOWN, with no child taking it and no interception.
                if (!dragging && (x - downX) * direction > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving right by 10 px gives dx -10, and scrollBy(-10) shifts the
                    // content 10 px to the right.
                    int dx = lastX - x;
                    // never drag the page past its resting place towards the edge
                    if ((content.getScrollX() + dx) * direction > 0) {
                        // Example with direction 1: from scrollX -5, a 10 px move left would end
                        // at +5, so dx becomes 5 and the page stops at 0.
                        dx = -content.getScrollX();
                    }
                    content.scrollBy(dx, 0);
                }
                lastX = x;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int scrollX = content.getScrollX();
                // Example: with width 1080, scrollX -600 gives 600, at least 540, so the page
                // slides on to -1080 over 300 ms and the activity finishes; at -400 it slides back
                // to 0.
                if (-scrollX * direction >= getWidth() / 2) {
                    finishing = true;
                    scroller.startScroll(scrollX, 0, -direction * getWidth() - scrollX, 0, 300);
                } else {
                    scroller.startScroll(scrollX, 0, -scrollX, 0, 300);
                }
                postInvalidate();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            content.scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
            // finish runs only on the step where the scroller ends, and only after a release past
            // half the width.
            if (scroller.isFinished() && finishing) {
                activity.finish();
            }
        }
    }
}
