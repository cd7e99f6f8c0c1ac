/*
 * Lists ERuleInfo elements, each row showing a number, a nickname and a date. The first five rows
 * are drawn with wide padding in the lightblack color. Every later row gets an arrow prefix in the
 * darkRed color, so the two groups stand apart. Rows recycle through a holder kept in the view's
 * tag.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisatix.eneity.ERuleInfo;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class RuleListAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private List<ERuleInfo.ElementsBean> rules = new ArrayList<ERuleInfo.ElementsBean>();
	private Context context;
	/**
	 * Both colors are resolved once in the constructor instead of on every bind.
	 */
	private final int lightColor;
	private final int darkColor;
	
	public RuleListAdapter(Context context,List<ERuleInfo.ElementsBean> rules){
		this.context = context;
		this.rules = rules;
		inflater = LayoutInflater.from(context);
		lightColor = context.getResources().getColor(R.color.lightblack);
		darkColor = context.getResources().getColor(R.color.darkRed);
	}
	
	@Override
	public int getCount() {
		return rules.size();
	}

	@Override
	public Object getItem(int position) {
		return rules.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RuleViewHolder viewHolder ;
		if(convertView == null){
			viewHolder = new RuleViewHolder();
			convertView = inflater.inflate(R.layout.rule_list_item,null);
			viewHolder.nameView = (TextView)convertView.findViewById(R.id.nameTV);
			viewHolder.numsView = (TextView)convertView.findViewById(R.id.numsTV);
			viewHolder.timeView = (TextView)convertView.findViewById(R.id.timeTV);
			convertView.setTag(viewHolder);
			
		}else{
			viewHolder = (RuleViewHolder)convertView.getTag();
		}
		
		// Positions 0 to 4 form the first group; position 4 still gets six leading spaces and the
		// light color, and position 5 starts the arrow-prefixed dark rows. The color is set in
		// both branches, so a recycled view never keeps the other group's color.
		if(position <= 4){
			viewHolder.numsView.setText("      "+rules.get(position).getNumber());
			viewHolder.numsView.setTextColor(lightColor);
		}else{
			viewHolder.numsView.setText("  "+"➟"+rules.get(position).getNumber());
			viewHolder.numsView.setTextColor(darkColor);
		}
		viewHolder.nameView.setText(rules.get(position).getNickname());
		viewHolder.timeView.setText(rules.get(position).getDate());
		
		
		return convertView;
	}
	
	public class RuleViewHolder {
		TextView nameView;
		TextView numsView;
		TextView timeView;
	}

}
