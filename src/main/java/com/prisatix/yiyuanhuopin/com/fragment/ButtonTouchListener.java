package com.prisatix.yiyuanhuopin.com.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the home fragment's pull-to-refresh from stealing vertical drags made on this view.
 */
class ButtonTouchListener implements View.OnTouchListener {
    final HomeFragment homeFragment;

    ButtonTouchListener(HomeFragment fragment) {
        homeFragment = fragment;
    }

    // Pull-to-refresh is disabled while the finger moves and enabled again on up or cancel
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case 1:
            case 3: {
                homeFragment.refreshLayout.setEnabled(true);
                break;
            }
            case 2: {
                homeFragment.refreshLayout.setEnabled(false);
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
