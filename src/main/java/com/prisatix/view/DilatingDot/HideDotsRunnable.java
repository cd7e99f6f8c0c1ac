/*
 * Hides the progress bar as a Runnable: resets startTime to -1, sets the bar GONE and stops its
 * animations.
 */
package com.prisatix.view.DilatingDot;

import android.view.View;

class HideDotsRunnable implements Runnable {

    final DilatingDotsProgressBar progressBar;

    HideDotsRunnable(DilatingDotsProgressBar bar) {
        progressBar = bar;
    }

    @Override
    public void run() {
        progressBar.startTime = -1L;
        progressBar.setVisibility(View.GONE);
        progressBar.stopAnimations();
    }
}
