/*
 * Shows the progress bar as a Runnable, recording the current time in startTime, making it VISIBLE
 * and starting its animations.
 */
package com.prisatix.view.DilatingDot;

import android.view.View;

class ShowDotsRunnable implements Runnable {

    final DilatingDotsProgressBar progressBar;

    ShowDotsRunnable(DilatingDotsProgressBar bar) {
        progressBar = bar;
    }

    @Override
    public void run() {
        // A bar already dismissed stays as it is, so a run arriving after dismissal does nothing.
        if (!progressBar.dismissed) {
            progressBar.startTime = System.currentTimeMillis();
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startAnimations();
        }
    }
}
