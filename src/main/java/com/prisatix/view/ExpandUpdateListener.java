package com.prisatix.view;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Sets the text view's height to each value of the expand or collapse animation.
 */
class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ExpandableTextView view;

    ExpandUpdateListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        view.requestLayout();
    }
}
