/*
 * When the countdown view reports its end, the fragment's whole countdown area is hidden rather
 * than left showing a finished timer.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    final HomeFragment homeFragment;

    CountdownEndListener(HomeFragment fragment) {
        homeFragment = fragment;
    }

    @Override
    public void onEnd(CountdownView cv) {
        homeFragment.countdownLayout.setVisibility(View.GONE);
    }
}
