/*
 * Runs the main screen's search when Enter is pressed in the bound view.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.KeyEvent;
import android.view.View;

/**
 * 回车键搜索
 */
class EnterKeyListener implements View.OnKeyListener {

    final MainNewActivity mainActivity;

    EnterKeyListener(MainNewActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter counts, so one press searches once; the Enter release
        // and all other keys return false and pass on.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            mainActivity.search();
            return true;
        } else {
            return false;
        }
    }
}
