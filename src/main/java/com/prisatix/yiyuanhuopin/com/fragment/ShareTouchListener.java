/*
 * Hides the share control while a finger is down or moving on the watched view, and shows it again
 * on release or cancel.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.view.MotionEvent;
import android.view.View;

class ShareTouchListener implements View.OnTouchListener {
    final HomeFragment owner;

    ShareTouchListener(HomeFragment homefragment) {
        super();
        owner = homefragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        switch (motionevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                owner.setShareShow(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                owner.setShareShow(true);
                break;
        }

        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
