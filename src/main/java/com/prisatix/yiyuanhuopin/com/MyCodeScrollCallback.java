package com.prisatix.yiyuanhuopin.com;

import com.prisatix.adapter.CodeAdapter;
import com.prisatix.help.DeviceReporter;

// 刷新监听器
class MyCodeScrollCallback implements CodeAdapter.RefreshListener {

    final Center_MyCodeActivity activity;

    MyCodeScrollCallback(Center_MyCodeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh() {
        // The scroll is delayed by 500 ms on DeviceReporter.handler, not run at once.
        DeviceReporter.handler.postDelayed(new MyCodeScrollRunnable(this), 500L);

    }

}
