package com.prisatix.yiyuanhuopin.com;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘隐藏 监听器
 */
class LoginKeyboardHider implements View.OnTouchListener {

    final Center_LoginActivity activity;

    LoginKeyboardHider(Center_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = event.getY();
                // Example: downY 100 and moveY 130 give dy 30, so with dp10 at 20 the keyboard is
                // hidden. A 15-pixel drag leaves it open.
                float dy = Math.abs(moveY) - Math.abs(activity.downY);
                if ((dy > activity.dp10 || dy < -activity.dp10)
                        && activity.inputMethodManager != null && activity.inputMethodManager.isActive()) {
                    // 影藏输入法
                    activity.inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view still receives it through its
        // own touch handling.
        return false;
    }
}
