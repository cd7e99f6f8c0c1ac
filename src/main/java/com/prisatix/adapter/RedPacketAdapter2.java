/*
 * Lists the user's red packets, each row showing type, description, expiry and amount. A home
 * button appears only after setType has been given "1". Clicking that button leaves the hosting
 * screen for the main screen at page 0. Rows recycle through a holder kept in the view's tag, and
 * every view's text, the button's visibility and its click listener are set again on each bind, so
 * nothing carries over from a reused row.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisatix.eneity.RedPacketInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.Center_FuncFourActivity;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class RedPacketAdapter2 extends BaseAdapter{

	private LayoutInflater inflater;
	private List<RedPacketInfo> packets = new ArrayList<RedPacketInfo>();
	Context context;
	//是否可主页按钮使用
	private String type;
	
	public RedPacketAdapter2(Context context,List<RedPacketInfo> packets){
		this.context = context;
		this.packets = packets;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return packets.size();
	}

	@Override
	public Object getItem(int position) {
		return packets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RedPacketViewHolder viewHolder ;
		if(convertView == null){
			viewHolder = new RedPacketViewHolder();
			convertView = inflater.inflate(R.layout.redpacket_item,null);
			viewHolder.nameView = (TextView)convertView.findViewById(R.id.nameTV);
			viewHolder.valueView = (TextView)convertView.findViewById(R.id.valueTV);
			viewHolder.timeView = (TextView)convertView.findViewById(R.id.timeTV);
			viewHolder.numView = (TextView)convertView.findViewById(R.id.numTV);
			viewHolder.homeButton = (TextView)convertView.findViewById(R.id.homeBtn);
			convertView.setTag(viewHolder);
			
		}else{
			viewHolder = (RedPacketViewHolder)convertView.getTag();
		}
		
		//装入数据等
		viewHolder.nameView.setText(packets.get(position).getType());
		
		// Whatever is set here is overridden by the type check below, which alone decides the
		// button's visibility.
		if("1".equals(packets.get(position).getIsUse())){
			viewHolder.homeButton.setVisibility(View.GONE);
		}else{
			viewHolder.homeButton.setVisibility(View.GONE);
		}
		
		int money = packets.get(position).getMoney();
		String info = packets.get(position).getInfo();
		// A null or empty description shows as blank text.
		viewHolder.valueView.setText(info == null || TextUtils.isEmpty(info) ? "" : info);
		
		viewHolder.timeView.setText("有效期："+packets.get(position).getEndDate());
		
		// The amount is shown as a bare integer, with no currency sign or decimals.
		viewHolder.numView.setText(money+"");
		
		if("1".equals(type)){
			viewHolder.homeButton.setVisibility(View.VISIBLE);
		}else{
			viewHolder.homeButton.setVisibility(View.GONE);
		}
		
		viewHolder.homeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The cast requires the adapter to have been built with a Center_FuncFourActivity
				// context; any other context throws ClassCastException on click.
				Center_FuncFourActivity activity = (Center_FuncFourActivity)context;
				Intent intent = new Intent(activity,MainNewActivity.class);
				// Asks the main screen to open page 0, then calls AppUtils.nextEnter with this
				// activity and finishes it, so this screen is removed from the back stack.
				intent.putExtra("view_pager", 0);
				activity.startActivity(intent);
				AppUtils.nextEnter(activity);
				activity.finish();
				
			}
		});
		
		return convertView;
	}

	public class RedPacketViewHolder {
		TextView nameView;
		TextView valueView;
		TextView timeView;
		public TextView numView;
		public TextView homeButton;
		
	}
	
	/**
	 * 隐藏可用
	 * @param type
	 */
	public void setType(String type) {
		// Read only in getView, so a new value reaches rows already on screen only after they are
		// bound again, for example after notifyDataSetChanged.
		this.type = type;
		
	
	}

}
