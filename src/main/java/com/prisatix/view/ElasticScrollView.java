/*
 * Gives a ScrollView a rubber-band pull at its top and bottom edges. When the content is already
 * scrolled to an edge, finger moves shift the single child by the drag distance divided by
 * dampingFactor, and on release the child slides back. onFinishInflate captures the child and
 * creates an empty Rect. onTouchEvent then routes down events to lastY tracking, move events to
 * moveChild, and up or cancel events to animateBack. originalRect holds the child's resting
 * bounds, and while it is empty no stretch is in progress.
 */
package com.prisatix.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class ElasticScrollView extends ScrollView {

    private View childView;

    private Rect originalRect;

    private int deltaY = 0;       // 点击位置的y坐标与移动时y坐标的差值

    private int dampingFactor = 2;// 阻尼系数，实际显示的拉伸距离=拉伸距离/阻尼系数

    private int newTop, newBottom;

    private int lastY;

    public ElasticScrollView(Context context) {
        super(context);
    }

    public ElasticScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        /** ScrollView中只能包含一个子View */
        if (getChildCount() > 0) {
            childView = getChildAt(0);
        }
        originalRect = new Rect();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking every move gesture from the children means a drag that starts on a clickable
        // child still reaches onTouchEvent and can stretch.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no child captured in onFinishInflate, the stretch logic is skipped and plain
        // ScrollView behavior applies.
        if (childView == null) {
            return super.onTouchEvent(ev);
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = (int) ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // An empty rect means no stretch happened during this gesture, so there is
                    // nothing to animate back.
                    if (!originalRect.isEmpty()) {
                        animateBack();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveChild(ev);
                    break;
            }
        }

        // Every event, including stretched moves, is still passed to ScrollView, so normal
        // scrolling and flinging keep working.
        return super.onTouchEvent(ev);
    }

    private void moveChild(MotionEvent ev) {
        /** 用requestDisallowInterceptTouchEvent方法限制父容器拦截点击事件 */
        requestDisallowInterceptTouchEvent(true);
        /** 在ACTION_MOVE事件中不断对控件进行拖动 */
        /** 记录下y坐标的距离 */
        deltaY = (int) ev.getY() - lastY;
        // lastY is updated on every move, so deltaY is the step since the previous move event, not
        // since the touch went down.
        lastY = (int) ev.getY();
        if (isAtEdge()) {
            /** isEmpty()判断是否为第一次进入该方法，当第一次进入的时候，将子View的left,top,right,bottom保存在originalRect中 */
            if (originalRect.isEmpty()) {
                // The first move at an edge only records the resting bounds; the child starts
                // shifting from the next move onward.
                originalRect.set(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
            } else {
                /** 将改变后子View的Top和Bottom赋值给newTop和newBottom，实现每次移动的叠加 */
                newTop = childView.getTop() + deltaY / dampingFactor;
                newBottom = childView.getBottom() + deltaY / dampingFactor;
                /** 这里包括拖拉的高度和方向，deltaY为正时，向下拉伸，为负时，向上拉伸 */
                childView.layout(originalRect.left, newTop, originalRect.right, newBottom);
            }
        }
    }

    /**
     * 根据ScrollView的滚动偏移量判断滑动是否到了边界，即滑动到了顶部或底部
     */
    private boolean isAtEdge() {
        boolean atEdge = false;
        int scrollY = getScrollY();                                 // 记录ScrollView的滚动偏移量
        // This is the largest reachable scrollY. For example, a 1500 px child in an 800 px view
        // with no padding gives 700.
        int scrolledHeight = childView.getMeasuredHeight() - (getHeight() - getPaddingTop() - getPaddingBottom());// 子View测量高度与ScrollView可见高度之差
        // Exact equality covers both the top (0) and the bottom (scrolledHeight). A child shorter
        // than the view gives a negative value, so only scrollY 0 matches.
        if (scrollY == 0 || scrollY == scrolledHeight) {
            atEdge = true;
        }
        return atEdge;
    }

    private void animateBack() {
        /** Touch模拟弹簧效果 */
        /**
         * 将ScrollView的子视图从最初位置到最终位置以动画的形式移动
         * 将一个TranslateAnimation赋值给ScrollView，TranslateAnimation的四个属性为
         * (fromXDelta,toXDelta,fromYDelta,toYDelta),前两个属性表示起始点和终止点X轴的坐标
         * 后两个属性表示起始点和终止点Y轴的坐标
         */
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, childView.getTop() - originalRect.top, 0);
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);              // 设置动画的最终位置为动画停止时的位置
        childView.startAnimation(translateAnimation);
        /** 将动画终点设置为静止态避免动画结束后回到原始位置 */
        childView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        // Emptying the rect ends the stretch, so the next edge move records fresh bounds, and an
        // up event without a stretch skips animateBack.
        originalRect.setEmpty();
    }
}
