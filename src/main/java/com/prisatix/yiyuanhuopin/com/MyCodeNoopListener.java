package com.prisatix.yiyuanhuopin.com;

import android.view.View;

/**
 * 不做任何处理的点击监听器
 */
class MyCodeNoopListener implements View.OnClickListener {

    final Center_MyCodeActivity activity;

    MyCodeNoopListener(Center_MyCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Clicks are received and ignored.
     */
    @Override
    public void onClick(View v) {
    }

}
