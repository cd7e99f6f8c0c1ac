/*
 * Lists TaskInfo tasks, styling each row's button by whether getIsFinish is "1". A tap on either
 * the row or the button runs the same dispatch on the task id. Ids "1" and "3" each open a
 * specific screen, and id "2" first finishes every activity in AppConfig.activityStack and then
 * opens MainNewActivity. Id "4" calls MainNewActivity.showShare instead of starting an activity.
 */
package com.prisatix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.prisatix.app.AppConfig;
import com.prisatix.eneity.TaskInfo;
import com.prisatix.yiyuanhuopin.com.Center_NoticeWebActivity;
import com.prisatix.yiyuanhuopin.com.H_RechargeActivity;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends BaseAdapter {
    /**
     * Replaced by the caller's list in the constructor and read directly on each bind.
     */
    private List<TaskInfo> tasks = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public TaskAdapter(Context context, List<TaskInfo> tasks) {
        super();
        this.context = context;
        this.tasks = tasks;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskViewHolder holder = null;
        if (convertView == null) {
            holder = new TaskViewHolder();
            convertView = inflater.inflate(R.layout.cen_task_list_item, null);
            //获取控件
            holder.rootView =  convertView.findViewById(R.id.rootV);
            holder.titleText = (TextView) convertView.findViewById(R.id.titleTV);
            holder.actionButton = (Button) convertView.findViewById(R.id.clickBtn);
            convertView.setTag(holder);
        } else {
            holder = (TaskViewHolder) convertView.getTag();
        }

        //设置数据
        holder.titleText.setText(tasks.get(position).getTaskName());
        // Only the exact string "1" counts as finished. Both branches set the text, color and
        // background, so a recycled row is fully restyled.
        if ("1".equals(tasks.get(position).getIsFinish())) {
            //已完成
            holder.actionButton.setText("已完成");
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.white));
            holder.actionButton.setBackgroundResource(R.drawable.redbtnback);
        } else {
            //未完成
            holder.actionButton.setText("未完成");
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.darkRed));
            holder.actionButton.setBackgroundResource(R.drawable.f_zinfo_img1);
        }
        // The row and the button get equal listeners, so tapping either runs the same task-id
        // dispatch.
        holder.rootView.setOnClickListener(new TaskClickListener(holder,tasks.get(position), 0));
        holder.actionButton.setOnClickListener(new TaskClickListener(holder,tasks.get(position), 0));
        return convertView;
    }


    public class TaskViewHolder {
        TextView titleText;
        Button actionButton;
        public   View rootView;
    }

    class TaskClickListener implements View.OnClickListener {
        private TaskViewHolder holder;
        private int action;
        private TaskInfo task;

        public TaskClickListener(TaskViewHolder holder,TaskInfo task, int action) {
            super();
            this.holder = holder;
            this.action = action;
            this.task = task;
        }

        @Override
        public void onClick(View v) {
            // A switch on a String throws NullPointerException if the id is null, so every task
            // must carry an id.
            String id = task.getTask_id();
            Intent intent = new Intent();
            switch (id) {
                case "1":
                    //新手帮助
                    intent.setClass(context, Center_NoticeWebActivity.class);
                    // Passes a fixed identifier under "Toid" along with the page title for the web
                    // screen.
                    intent.putExtra("Toid", "e2979f31-2505-46b0-940c-56a0d7ded77e");
                    intent.putExtra("title", "新手帮助");
                    break;
                case "2":
                    //参与夺宝
                    intent.setClass(context, MainNewActivity.class);
                    intent.putExtra("view_pager", 0);
                    //关闭已打开的界面
                    for (Activity ac : AppConfig.activityStack) {
                        ac.finish();
                    }
                    break;
                case "3":
                    //充值
                    intent.setClass(context, H_RechargeActivity.class);
                    break;
                default:
                    break;
            }
            // Id "4" falls to the default case, leaving the intent empty, and is handled here
            // without calling startActivity.
            if ("4".equals(id)) {
                //分享给好友
                MainNewActivity.showShare(1);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
