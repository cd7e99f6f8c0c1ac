/*
 * Lists past winners of earlier rounds, one row per record. Each row shows the winner's head
 * image, the round number and date, the lucky number, the nickname, the IP with its city, and the
 * join count. createViewHolder looks up the row views once, and showData casts each item to
 * ERecordGainrecord.ElementsBean before bindViewHolder fills the views. Colored parts are built as
 * HTML font tags and rendered with Html.fromHtml.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.prisatix.custom_rounded_pic.CircularImage;
import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseListAdapter;

import java.util.List;

public class PastWinAdapter extends BaseListAdapter {



	public PastWinAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	public int getItemLayoutId(int position) {
		return R.layout.past_win_item;
	}

	@Override
	public void showData(Object viewHolder, Object dataItem, int position) {
		bindViewHolder(viewHolder, (ERecordGainrecord.ElementsBean)dataItem, position);
	}

	@Override
	public Object createViewHolder(View itemView, int position) {
		PastWinViewHolder viewHolder = new PastWinViewHolder();
		viewHolder.nameView = (TextView)itemView.findViewById(R.id.nameTV);
		viewHolder.goodNumView = (TextView)itemView.findViewById(R.id.goodNumTV);
		viewHolder.timeView = (TextView)itemView.findViewById(R.id.timeTV);
		viewHolder.ipView = (TextView)itemView.findViewById(R.id.ipTV);
		viewHolder.joinNumView = (TextView)itemView.findViewById(R.id.joinNumTV);
		viewHolder.headView = (CircularImage)itemView.findViewById(R.id.headImg);
		
		return viewHolder;
	}

	public void bindViewHolder(Object viewHolder, ERecordGainrecord.ElementsBean entity,
			int position) {
		PastWinViewHolder pol =  (PastWinViewHolder)viewHolder;
		
			//数据和页面勾兑
		if(!"".equals(entity.getGainImgurl())){
			String gainImgurl = entity.getGainImgurl();
			ImageLoader.loadImage(mContext, gainImgurl, pol.headView);
		} else {
			pol.headView.setImageDrawable(null);
		}
		
		// Field values are joined into the markup as they are, so any tag characters in them are
		// read as HTML.
		String timeHtml = "<font color='#323232'>"+"第 "+entity.getTermNumber()+" 期"+"</font>"
				+"  "+ entity.getGainDate();
		pol.timeView.setText(Html.fromHtml(timeHtml));
		
		String codeHtml = "幸运号码："+"<font color='#D93B56'>"+entity.getGainLuckyNumber()+"</font>";
		pol.goodNumView.setText(Html.fromHtml(codeHtml));
		
		String winHtml = "获奖者："+"<font color='#4BA9E5'>"+entity.getGainNickname()+"</font>";
		pol.nameView.setText(Html.fromHtml(winHtml));
		
		// Only the city, in parentheses, is colored; the IP keeps the default color.
		String ipHtml = "用户IP："+entity.getAccount_ip()+"<font color='#4BA9E5'>"+"("+entity.getCity()+")"+"</font>";
		pol.ipView.setText(Html.fromHtml(ipHtml));
		
		String numsHtml = "本次参与：" +" <font color='#D93B56'>"+entity.getGainJoinNumber()+"</font>"+" 人次";
		pol.joinNumView.setText(Html.fromHtml(numsHtml));
	}
	
	/**
	 * A non-static inner class, so each holder keeps a reference to its adapter.
	 */
	public class PastWinViewHolder {
		TextView nameView;
		TextView goodNumView;
		TextView timeView;
		TextView ipView;
		TextView joinNumView;
		CircularImage headView;
		
	}
}
