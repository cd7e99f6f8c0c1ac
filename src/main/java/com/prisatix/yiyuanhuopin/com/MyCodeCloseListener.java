package com.prisatix.yiyuanhuopin.com;

import android.view.View;

/**
 * 关闭按钮的监听器
 */
class MyCodeCloseListener implements View.OnClickListener {

    final Center_MyCodeActivity activity;

    MyCodeCloseListener(Center_MyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes without the transition the back listener applies.
        activity.finish();
    }
}
