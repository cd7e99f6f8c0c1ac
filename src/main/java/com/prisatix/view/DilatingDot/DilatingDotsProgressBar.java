/*
 * Draws a horizontally centered row of circles, each with a radius equal to radius times its entry
 * in scales. It swells them with one AnimatorSet of staggered value animators that write into
 * scales and redraw. showDots and hideDots only post or remove the show and hide runnables on the
 * view's queue; those runnables and the set's listener are handed this view, and startTime,
 * dismissed and the animation methods are package-visible. Detaching from the window removes both
 * runnables and stops the animation.
 */
package com.prisatix.view.DilatingDot;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A row of dots that swell one after another in a loop while something is under way. showDots
 * shows it after a short delay (nothing shows for quick work); hideDots keeps it at least
 * MIN_SHOW_TIME on screen once it showed.
 */
public class DilatingDotsProgressBar extends View {
    private static final long MIN_DELAY = 500;
    private static final long MIN_SHOW_TIME = 500;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float scaleMultiplier;
    private final float spacing;
    private final int animationDuration;
    /**
     * One entry per dot, holding the dot's current radius multiplier: 1 at rest, up to
     * scaleMultiplier at the peak of its swell.
     */
    private final float[] scales;
    private final Runnable showRunnable = new ShowDotsRunnable(this);
    private final Runnable hideRunnable = new HideDotsRunnable(this);
    private AnimatorSet animation;
    /**
     * -1 means no show time is recorded; hideDots then hides at once instead of waiting out
     * MIN_SHOW_TIME.
     */
    long startTime = -1L;
    boolean dismissed;

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DilatingDotsProgressBar);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(a.getColor(R.styleable.DilatingDotsProgressBar_android_color, Color.GRAY));
        radius = a.getDimension(R.styleable.DilatingDotsProgressBar_android_radius, 4 * density);
        // dd_numDots sets the array length and so the dot count, 3 by default; 0 draws no dots.
        scales = new float[a.getInt(R.styleable.DilatingDotsProgressBar_dd_numDots, 3)];
        scaleMultiplier = a.getFloat(R.styleable.DilatingDotsProgressBar_dd_scaleMultiplier, 1.75f);
        animationDuration = a.getInt(R.styleable.DilatingDotsProgressBar_dd_animationDuration, 300);
        spacing = a.getDimension(R.styleable.DilatingDotsProgressBar_dd_horizontalSpacing, 12 * density);
        a.recycle();
        Arrays.fill(scales, 1f);
    }

    public void showDots() {
        dismissed = false;
        // Drops a pending delayed hide, so a show that closely follows a hide is not undone by it.
        removeCallbacks(hideRunnable);
        postDelayed(showRunnable, MIN_DELAY);
    }

    public void hideDots() {
        dismissed = true;
        removeCallbacks(showRunnable);
        long shown = System.currentTimeMillis() - startTime;
        // Example: startTime 1000 and now 1200 give shown 200, under 500, so the hide runs in 300
        // ms; at shown 600, or with no start recorded, it runs now.
        if (startTime == -1L || shown >= MIN_SHOW_TIME) {
            hideRunnable.run();
        } else {
            postDelayed(hideRunnable, MIN_SHOW_TIME - shown);
        }
    }

    boolean shouldAnimate() {
        return !dismissed && getVisibility() == View.VISIBLE;
    }

    void startAnimations() {
        List<Animator> dots = new ArrayList<>();
        for (int i = 0; i < scales.length; i++) {
            final int dot = i;
            ValueAnimator grow = ValueAnimator.ofFloat(1f, scaleMultiplier, 1f);
            grow.setDuration(animationDuration);
            // Staggers each dot by half a duration: with 300 ms, dots start at 0, 150 and 300 ms,
            // each halfway through the swell of the one before.
            grow.setStartDelay(i * animationDuration / 2L);
            grow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    scales[dot] = (Float) animator.getAnimatedValue();
                    invalidate();
                }
            });
            dots.add(grow);
        }
        animation = new AnimatorSet();
        animation.playTogether(dots);
        animation.addListener(new DilatingAnimatorListener(this));
        animation.start();
    }

    void stopAnimations() {
        if (animation != null) {
            // Listeners are removed first because cancel notifies them of cancel and end, so this
            // stop does not reach DilatingAnimatorListener.
            animation.removeAllListeners();
            animation.cancel();
            animation = null;
        }
        Arrays.fill(scales, 1f);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float big = radius * scaleMultiplier;
        // Leaves room for the swollen end dots plus one center step of 2*radius+spacing per gap.
        // With radius 4, multiplier 1.75, spacing 12 and three dots, that is 14 + 2*20 = 54 px
        // wide and 14 px high before padding.
        int width = (int) (2 * big + (scales.length - 1) * (2 * radius + spacing)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * big) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float big = radius * scaleMultiplier;
        float total = 2 * big + (scales.length - 1) * (2 * radius + spacing);
        // The first center sits half the spare width in from the left, plus the swollen radius,
        // which centers the row.
        float x = (getWidth() - total) / 2 + big;
        float y = getHeight() / 2f;
        for (float scale : scales) {
            canvas.drawCircle(x, y, radius * scale, paint);
            x += 2 * radius + spacing;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(showRunnable);
        removeCallbacks(hideRunnable);
        stopAnimations();
    }
}
