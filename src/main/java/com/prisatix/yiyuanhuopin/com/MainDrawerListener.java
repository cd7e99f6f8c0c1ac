/*
 * Hides the main screen's soft keyboard whenever its drawer closes; slide, open and state-change
 * events do nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 抽屉菜单监听
 */
class MainDrawerListener implements DrawerLayout.DrawerListener {

    final MainNewActivity mainActivity;

    MainDrawerListener(MainNewActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // The focus and window-token checks keep the chained getCurrentFocus() calls from hitting
        // null. HIDE_NOT_ALWAYS leaves in place a keyboard that was opened with SHOW_FORCED.
        if (mainActivity.inputManager.isActive() && mainActivity.getCurrentFocus() != null
                && mainActivity.getCurrentFocus().getWindowToken() != null) {
            mainActivity.inputManager.hideSoftInputFromWindow(
                    mainActivity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
