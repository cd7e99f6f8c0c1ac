/*
 * Builds a ViewFlipper of single-line TextViews, one per text, styled from the MarqueeViewStyle
 * attributes read once in the constructor. The flip interval and the in and out animations, both
 * given the same duration, are set up front. startWithList then replaces all the lines and starts
 * flipping only when there are two or more.
 */
package com.prisatix.view.marqueeView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.prisatix.yiyuanhuopin.com.R;

import java.util.Collections;
import java.util.List;

/**
 * Line of text that rolls upward to the next line of its list every interval (mvInterval ms),
 * over and over. A single line just stands.
 */
public class MarqueeView extends ViewFlipper {
    private int interval = 3000;
    private int animDuration = 500;
    private float textSize;
    private int textColor = Color.BLACK;
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle);
        interval = a.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        animDuration = a.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        // The default is 14 scaled pixels turned into pixels with the display's scaledDensity, so
        // it follows the user's font scale; the lines later set this value with COMPLEX_UNIT_PX so
        // it is not scaled twice.
        textSize = a.getDimension(R.styleable.MarqueeViewStyle_mvTextSize,
                14 * context.getResources().getDisplayMetrics().scaledDensity);
        textColor = a.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
        // 0 left, 1 center, 2 right
        switch (a.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            // Values other than 1 and 2 keep the left, vertically centred default from the field.
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }
        a.recycle();
        setFlipInterval(interval);
        Animation in = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in);
        in.setDuration(animDuration);
        setInAnimation(in);
        Animation out = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out);
        out.setDuration(animDuration);
        setOutAnimation(out);
    }

    public void startWithText(CharSequence text) {
        startWithList(Collections.singletonList(text));
    }

    public void startWithList(List<? extends CharSequence> texts) {
        // Stopping and clearing first lets this be called again with a new list; an empty list
        // leaves the view blank and not flipping.
        stopFlipping();
        removeAllViews();
        for (CharSequence text : texts) {
            TextView line = new TextView(getContext());
            line.setText(text);
            line.setGravity(gravity);
            line.setTextColor(textColor);
            line.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            line.setSingleLine(true);
            addView(line);
        }
        if (texts.size() > 1) {
            startFlipping();
        }
    }
}
