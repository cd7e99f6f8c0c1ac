/*
 * Shows a static screen from the center_func_three layout whose only behaviour is leaving. The
 * return button's ThreeBackClickListener and the hardware back key both close it, and the key path
 * calls AppUtils.preEnter after finishing.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

public class Center_FuncThreeActivity extends SwipeBackActivity {
    private RelativeLayout returnLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_func_three);
        init();
    }

    public void init() {
        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        returnLayout.setOnClickListener(new ThreeBackClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling does not also run after
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            AppUtils.preEnter(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
