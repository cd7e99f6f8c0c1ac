/*
 * Lists zero-price draw entries with a participant count, title, price, image and a countdown to
 * each entry's end time. Open entries start a TimerTextViewAll countdown. Ended entries stop it,
 * grey it out and swap the tag image. The row button opens the entry's detail screen for a
 * signed-in member and the login screen otherwise. submitZero posts a submission whose reply
 * ZeroSubmitCallback passes to handler, with msg carrying the server's text to ZeroHandler.
 */
package com.prisatix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prisatix.app.AppConfig;
import com.prisatix.countdown.TimerTextViewAll;
import com.prisatix.eneity.ZeroInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.PrefsHelper;
import com.prisatix.yiyuanhuopin.com.Center_LoginActivity;
import com.prisatix.yiyuanhuopin.com.F_ZeroProInfoActivity;
import com.prisatix.yiyuanhuopin.com.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * ClassName: 0元   适配器
 */
public class ZeroListAdapter extends BaseAdapter {

	Context context;
	private LayoutInflater inflater;
	private ArrayList<ZeroInfo> items = new ArrayList<>(); // 数据集合
	/**
	 * Created with the adapter, so it handles messages on the thread that constructed the adapter.
	 * msg is the text it reads for message 1002.
	 */
	Handler handler = new ZeroHandler(this);
	String msg;
	
	public ZeroListAdapter(Context context, ArrayList<ZeroInfo> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.f_zero_list_item, null);
			holder.numPeopleText = (TextView) convertView.findViewById(R.id.numPeoTV);
			holder.titleText = (TextView)convertView.findViewById(R.id.titleTV);
			holder.priceText = (TextView)convertView.findViewById(R.id.priceTV);
			holder.timerText = (TimerTextViewAll)convertView.findViewById(R.id.timeTV);
			holder.imageView = (ImageView)convertView.findViewById(R.id.imgView);
			holder.tagImage = (ImageView)convertView.findViewById(R.id.img1);
			// The timer's original colors and the tag image's original background are saved once
			// per inflated row. An open entry can then restore them on a row that was last used
			// for an ended one.
			holder.timerColors = holder.timerText.getTextColors();
			holder.tagBackground = holder.tagImage.getBackground();
			holder.indianaButton = (Button) convertView.findViewById(R.id.indianaBtn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}

		String strCount = "<font color='#FF7272'>"+items.get(position).getRealNumber()+"</font>"+"人已参与";
		holder.numPeopleText.setText(Html.fromHtml(strCount));
		
		ImageLoader.loadImage(context, items.get(position).getIconImageUrl(), holder.imageView);
		holder.titleText.setText(items.get(position).getProductName());//商品标题
		holder.priceText.setText("¥ "+items.get(position).getNeedNumber());//商品价格
		
		// 结束时间-开始时间=时长
		try {
			@SuppressLint("SimpleDateFormat")
			DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			// Formatting the current time and parsing it back drops the milliseconds, so both
			// dates have whole-second precision. endtime must use the same pattern; otherwise
			// parsing throws and this row's timer and button are not updated.
			Date curDate = df.parse(df.format(new Date()));  // 当前时间  date转换
			Date endDate = df.parse(items.get(position).getEndtime());
			
			long l = endDate.getTime() - curDate.getTime();
			if (l>0){
				// Splits the remaining time into whole days, hours and minutes and drops the
				// seconds. For example, 98,740,000 ms gives 1 day, 3 hours and 25 minutes, passed
				// as {1, 3, 25, 0, 0}.
				long day = l / (24 * 60 * 60 * 1000);
				long hour = (l / (60 * 60 * 1000) - day * 24);
				long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
				long[] times={day,hour,min,0L,0L};
				holder.timerText.setTextColor(holder.timerColors);
				holder.tagImage.setBackgroundDrawable(holder.tagBackground);
				
				holder.timerText.setTimes(times,holder);  // 加入倒计时时间     
				if (!holder.timerText.isRunning()) 
			        {  
					holder.timerText.start();  
			        } // 启动计时  
				
				holder.indianaButton.setText("0元夺宝");
				holder.indianaButton.setOnClickListener(new ZeroItemClickListener(holder, items.get(position), 0));
				
			}else{
				// When no time remains (zero or negative), any countdown left running on the
				// recycled row is stopped, then the ended label is shown in light gray with the
				// ended tag image.
				if (holder.timerText.isRunning()) 
		        {  
		        	holder.timerText.stop(); 
		        }
				holder.timerText.setText("已结束");
				holder.timerText.setTextColor(context.getResources().getColor(R.color.lightGray));
				holder.tagImage.setBackgroundResource(R.drawable.f_zero_img1_w);
				holder.indianaButton.setText("查看详情");
				holder.indianaButton.setOnClickListener(new ZeroItemClickListener(holder, items.get(position), 1));				
			}	
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return convertView;
	}
	
	/**
	 * Handles a button tap. Whether it opens the detail screen or the login screen depends only on
	 * the stored memberId, not on how the row was bound.
	 */
	class ZeroItemClickListener implements View.OnClickListener{

		private ZeroInfo zeroInfo;
		private ViewHolder holder;
		@SuppressWarnings("unused")
		private int position;
		
		public ZeroItemClickListener(ViewHolder holder, ZeroInfo zeroInfo, int position) {
			this.holder = holder;
			this.position = position;
			this.zeroInfo = zeroInfo;
		}

		@Override
		public void onClick(View v) {
			String  memberId = PrefsHelper.getString(context, "memberId");
			// A null memberId and an empty one both count as signed out.
			if (memberId != null && !"".equals(memberId)) {
				Intent intent = new Intent(context, F_ZeroProInfoActivity.class);
				intent.putExtra("ptId", zeroInfo.getP_Term_id());
				context.startActivity(intent);
			} else {
				Intent intent = new Intent(context, Center_LoginActivity.class);
				context.startActivity(intent);
			}
			// Runs for both routes and casts context, so the adapter needs an Activity context.
			AppUtils.nextEnter((Activity)context);
		}
		
	}
	

	public static class ViewHolder {
		TextView numPeopleText;
		TextView titleText;
		TextView priceText;
		TimerTextViewAll timerText;
		public ImageView imageView;
		public ImageView tagImage;
		public Button indianaButton;
		ColorStateList timerColors;
		Drawable tagBackground;
	}
	
	
	
	/**
	 * Posts the stored memberId and the given term id as form fields. The result arrives later in
	 * ZeroSubmitCallback and reaches the UI only through handler.
	 */
	public void submitZero(String id){

        RequestParams params = new RequestParams();  // 填入数据
        
        params.addBodyParameter("Account_id", PrefsHelper.getString(context, "memberId"));
		params.addBodyParameter("P_Term_id", id);
                
		HttpUtils httpUtils = new HttpUtils();
		String url = AppConfig.baseUrl + "pay/action/zeropay.ashx";
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new ZeroSubmitCallback(this,url));

	}
}
