/*
 * Lists RewardInfo records, filling three text views per row with the credit id, phone and change
 * value. Each row is reused through a holder kept in its tag. The adapter reads straight from the
 * caller's list and has no method of its own that changes it.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisatix.eneity.RewardInfo;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class RewardAdapter2 extends BaseAdapter {
    /**
     * Holds the caller's list after construction, so getCount and getView see whatever that list
     * holds at the time they are called.
     */
    private List<RewardInfo> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public RewardAdapter2(Context context, List<RewardInfo> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RewardViewHolder holder = null;
        // The three text views are looked up only when a row is first inflated.
        if (convertView == null) {
            holder = new RewardViewHolder();
            convertView = inflater.inflate(R.layout.cen_reward_list_item, null);
            //获取控件
            holder.idText = (TextView) convertView.findViewById(R.id.idTV);
            holder.phoneText = (TextView) convertView.findViewById(R.id.phoneTV);
            holder.numsText = (TextView) convertView.findViewById(R.id.numsTV);
            convertView.setTag(holder);
        } else {
            holder = (RewardViewHolder) convertView.getTag();
        }

        //设置数据
        holder.idText.setText(items.get(position).getCredit_id());
        holder.phoneText.setText(items.get(position).getPhone());
        holder.numsText.setText(items.get(position).getChangeValue());
        return convertView;
    }


    public class RewardViewHolder {
        TextView idText;
        TextView phoneText;
        TextView numsText;
    }
}
