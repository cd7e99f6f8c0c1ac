/*
 * Loops the dilating-dots animation: each time it ends it is started again, for as long as the
 * progress bar reports it should animate.
 */
package com.prisatix.view.DilatingDot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DilatingAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Bar that is queried and restarted.
     */
    final DilatingDotsProgressBar progressBar;

    DilatingAnimatorListener(DilatingDotsProgressBar bar) {
        progressBar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Restart the animation while the progress bar should keep animating
        if (progressBar.shouldAnimate()) {
            progressBar.startAnimations();
        }
    }
}
