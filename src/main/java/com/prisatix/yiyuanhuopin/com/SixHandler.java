/*
 * Applies Center_FuncSixActivity results on the handler's thread after cancelling any progress
 * dialog. 1001 confirms the reward and posts an EventBus event, 1002 toasts tipText, and 1003
 * builds a new TaskAdapter from tasks and attaches it to taskList.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prisatix.adapter.TaskAdapter;
import com.prisatix.event.EventBean;

import org.greenrobot.eventbus.EventBus;

class SixHandler extends Handler {

    final Center_FuncSixActivity activity;

    SixHandler(final Center_FuncSixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.progressDialog != null) {
            activity.progressDialog.cancel();
        }

        switch (msg.what) {
            case 1001:
                Toast.makeText(activity, "奖励已领取红包成功", Toast.LENGTH_LONG).show();
                // The event goes to the default EventBus, where any EventBean subscriber can react
                // by refreshing.
                EventBus.getDefault().post(new EventBean("刷新个人中心"));    //查询个人
                break;
            case 1002:
                Toast.makeText(activity, activity.tipText, Toast.LENGTH_SHORT).show();
                break;
            case 1003:  //获取任务
                // A fresh adapter is built each time, so it picks up a tasks list that
                // SixTaskCallback has replaced, not the list an older adapter was given.
                activity.adapter = new TaskAdapter(activity, activity.tasks);
                activity.taskList.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
                break;

        }
    }
}
