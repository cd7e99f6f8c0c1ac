package com.prisatix.view;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Frees the line limit before expanding and sets it back to targetLine after collapsing; at the
 * end marks the view selected when expanded and tells the expand listener.
 */
class ExpandAnimatorListener extends AnimatorListenerAdapter {
    final ExpandableTextView view;
    final boolean expand;

    ExpandAnimatorListener(ExpandableTextView view, boolean expand) {
        this.view = view;
        this.expand = expand;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (expand) {
            view.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setSelected(expand);
        if (!expand) {
            view.setMaxLines(view.targetLine);
        }
        if (view.listener != null) {
            if (expand) {
                view.listener.onExpand(view, true);
            } else {
                view.listener.onCollapse(view, true);
            }
        }
    }
}
