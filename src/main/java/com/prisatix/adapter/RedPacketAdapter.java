/*
 * Adapter for red packet rows with type, info text, expiry date, amount and a checkbox. Checked
 * states live in checkedMap, keyed by row position and kept apart from the packet objects; getView
 * reads them, and setChecked writes one and redraws the list.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prisatix.eneity.RedPacketInfo;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedPacketAdapter extends BaseAdapter {
	private List<RedPacketInfo> redPackets=new ArrayList<RedPacketInfo>();
	private LayoutInflater inflater;
	/**
	 * Keys are positions, so removing or reordering packets moves checked marks to other packets;
	 * a missing key reads as unchecked.
	 */
	public HashMap<Integer, Boolean> checkedMap; 	
	private Context context;
	
	public RedPacketAdapter(Context context,
			List<RedPacketInfo> redPackets) {
		this.context=context;
		this.redPackets=redPackets;
		this.inflater = LayoutInflater.from(context);
		checkedMap = new HashMap<Integer, Boolean>();
	}
	
	public void initChecked(){
		// Marks every current position unchecked; positions added later stay absent until set,
		// which still shows as unchecked.
		for (int i = 0; i < redPackets.size(); i++) {  
			checkedMap.put(i, false); 
			System.out.println(" initDate");
        }
	}

	@Override
	public int getCount() {
		return redPackets.size();
	}

	@Override
	public Object getItem(int i) {
		return redPackets.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertview, ViewGroup vg) {
		RedPacketViewHolder viewHolder;
		if(convertview==null){
			viewHolder=new RedPacketViewHolder();
			// Inflating against the parent without attaching lets the parent supply layout params
			// for the row root's size attributes.
			convertview=inflater.inflate(R.layout.my_redp_item, vg,false);
			viewHolder.titleView=(TextView) convertview.findViewById(R.id.nameTV);
			viewHolder.valueView=(TextView) convertview.findViewById(R.id.valueTV);
			viewHolder.timeView=(TextView) convertview.findViewById(R.id.timeTV);
			viewHolder.checkBox=(CheckBox) convertview.findViewById(R.id.checkBox);
			viewHolder.numView=(TextView) convertview.findViewById(R.id.numTV);
			convertview.setTag(viewHolder);
		}else{
			viewHolder=(RedPacketViewHolder) convertview.getTag();
		}
		viewHolder.titleView.setText(redPackets.get(i).getType());
		String temp=redPackets.get(i).getInfo();
		// A null or empty info string shows as blank.
		viewHolder.valueView.setText(TextUtils.isEmpty(temp)?"":temp);
		viewHolder.timeView.setText("有效期："+redPackets.get(i).getEndDate());
		Boolean b = checkedMap.get(i);  
        b = (b == null ? false : b);
		viewHolder.checkBox.setChecked(b);
		// Concatenating with an empty string turns the amount into text for setText.
		viewHolder.numView.setText(redPackets.get(i).getMoney()+"");
		return convertview;
	}
	public void setChecked(int i, boolean setOrNot)
	{
		 // Redraws the whole list so the checkbox change shows at once.
		 checkedMap.put(i, setOrNot);
		 notifyDataSetChanged();
		
	} 
	public class RedPacketViewHolder{
		TextView titleView;
		TextView valueView;
		public TextView numView;
		TextView timeView;
		public CheckBox checkBox;
	}
}
