/*
 * Activity base that, when isSwipeBackEnabled returns true, inflates a SwipeBackLayout in onCreate
 * and attaches it to itself so the screen can be swiped away. Subclasses override the hooks to
 * turn swipe-back off, pick the edge, skip the system bar styling applied after
 * setContentView(int), or close the keyboard on finish.
 */
package com.prisatix.yiyuanhuopin.com.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.prisatix.help.AppUtils;
import com.prisatix.view.SwipeBackLayout;
import com.prisatix.yiyuanhuopin.com.R;

public class SwipeBackActivity extends BaseActivity {
	protected SwipeBackLayout swipeBackLayout;
    public Context activityContext;

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        if(isSwipeBackEnabled()) {
            // The edge passed is getSwipeEdge(0), which returns its argument unless it is
            // overridden, so the edge value is 0 by default.
            swipeBackLayout = (SwipeBackLayout)LayoutInflater.from(this).inflate(R.layout.activitt_swipe_base, null);
            swipeBackLayout.attachToActivity(this, this.getSwipeEdge(0));
        }
    }

    protected int getSwipeEdge(int swipeEdge) {
        return swipeEdge;
    }

    @Override
    public void setContentView(int resID) {
        // Only the layout-id overload is overridden, so setContentView(View) gets no system bar
        // styling.
        super.setContentView(resID);
        if(isSetSystemBar()) {
            AppUtils.setSystemBar(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        if(shouldCloseKeyboard()) {
            AppUtils.cloKey(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected boolean shouldCloseKeyboard() {
        return false;
    }

    public boolean isSetSystemBar() {
        return true;
    }
}
