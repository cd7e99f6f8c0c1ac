/*
 * Shows prize-draw records in a list, each row either counting down to its reveal time or showing
 * the winning result. addGainRecords drops records whose gain id was already seen and converts
 * each record's date text to epoch milliseconds. bindViewHolder compares those milliseconds with
 * the current time to pick the countdown layout or the result layout. When a countdown finishes,
 * or a revealed record has no lucky number yet, loadGainRecord fetches that record's details and
 * swaps the fresh record into the same row. clearTimers releases the countdown views held in
 * GlobalData.countdownViews.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prisatix.common.GlobalData;
import com.prisatix.countdown.BaseTimeTextView;
import com.prisatix.countdown.BaseTimeTextView.OnTimeCompleteListener;
import com.prisatix.custom_rounded_pic.CircularImageOther;
import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.Logger;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.api.ShowApi;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseListAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GainRecordAdapter extends BaseListAdapter implements OnTimeCompleteListener{

	/**
	 * Gain ids seen since the last clear. A record whose date fails to parse still has its id
	 * recorded here, so a later copy with the same id is skipped as well.
	 */
	private ArrayList<String> gainIds = new ArrayList<String>();
	/**
	 * Parses gainDate text as year/month/day followed by 24-hour time with seconds; text in any
	 * other form throws in addGainRecords, and that record is dropped.
	 */
	private final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	/**
	 * Only checked for null: a finished countdown triggers loadGainRecord only after setOnRefresh
	 * has supplied a non-null listener.
	 */
	OnRefreshListener refreshListener;

	@Override
	public void showData(Object viewHolder, Object dataItem, int position) {
		bindViewHolder(viewHolder, (ERecordGainrecord.ElementsBean)dataItem, position);
	}
	
	public GainRecordAdapter(Context mContext, List list) {
		super(mContext, list);
	}
	
	@Override
	public int getCount() {
		int count = super.getCount();
		Logger.d(count+"");
		return count;
	}

	/**
	 * With isClear the rows and the seen ids are both reset first; otherwise records are appended.
	 * notifyDataSetChanged runs even when the incoming list is null, so clearing with a null list
	 * empties the view.
	 */
	public void addGainRecords(List<ERecordGainrecord.ElementsBean> gainrecordEnities,boolean isClear) {
		if(isClear){
			getDataList().clear();
			gainIds.clear();
		}
		if(gainrecordEnities != null){
			
			for (ERecordGainrecord.ElementsBean gainrecord : gainrecordEnities) {
				
				if(!gainIds.contains(gainrecord.getGain_id())){
					gainIds.add(gainrecord.getGain_id());
					//数据加工，委托在适配器里
					try {
						// Stores the reveal time as epoch milliseconds so bindViewHolder can
						// subtract the current time from it; if parsing throws, the catch below
						// skips the add, so the record never becomes a row.
						Date gainDate = dateFormat.parse(gainrecord.getGainDate());
						gainrecord.setMillis(gainDate.getTime());
						getDataList().add(gainrecord);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		notifyDataSetChanged();
		
	}


	@Override
	public int getItemLayoutId(int position) {
		return R.layout.newest_list_item;
	}

	@Override
	public Object createViewHolder(View itemView, int position) {
		GainViewHolder viewHolder = new GainViewHolder();
		viewHolder.titleView = (TextView)itemView.findViewById(R.id.titleTV);
		viewHolder.priceView = (TextView)itemView.findViewById(R.id.priceTV);
		viewHolder.timeView = (BaseTimeTextView)itemView.findViewById(R.id.timeTV);
		viewHolder.winnerView = (TextView)itemView.findViewById(R.id.winnickTV);
		viewHolder.numsView = (TextView)itemView.findViewById(R.id.numsTV);
		viewHolder.timeSumView = (TextView)itemView.findViewById(R.id.timeSumTV);
		viewHolder.ntimeView = (TextView)itemView.findViewById(R.id.ntimeTV);
		viewHolder.imgView =  (ImageView)itemView.findViewById(R.id.imgView);
		viewHolder.winHeadView =  (CircularImageOther)itemView.findViewById(R.id.winheadImg);
		viewHolder.timeLayout  =  (LinearLayout)itemView.findViewById(R.id.timeLin);
		viewHolder.knowLayout  =  (RelativeLayout)itemView.findViewById(R.id.knowRel);
		// Kept as a plain View because only its visibility changes.
		viewHolder.iconView = (itemView.findViewById(R.id.icon_jiexiao));
		
		Logger.d(""+position);
		return viewHolder;
	}
	
	public void bindViewHolder(Object viewHolder, ERecordGainrecord.ElementsBean gainrecord,
			int position) {
		
		final GainViewHolder gainViewHolder = (GainViewHolder)viewHolder;
		
		ImageLoader.loadImage(mContext, gainrecord.getIconImageUrl(), gainViewHolder.imgView);
		
		gainViewHolder.titleView.setText(gainrecord.getProductName());
		gainViewHolder.timeSumView.setText("价值：￥"+gainrecord.getNeedNumber()+".00");
		//刷新计时页面
		gainViewHolder.timeView.setTag(position);
		// Splits the remaining time into minutes, seconds and hundredths for the timer view:
		// 125430 ms gives 2 min, (125430 - 120000) / 1000 = 5 s and (125430 - 120000 - 5000) / 10
		// = 43.
		long timeLeft = gainrecord.getMillis()-System.currentTimeMillis();
		if(timeLeft > 0){
			long[] times = new long[3];  
			times[0] =  timeLeft/(60*1000);
			times[1] =  (timeLeft -(60*1000)*times[0])/1000;
			times[2] =  (timeLeft -(60*1000)*times[0] - times[1]*1000)/10;
			
			gainViewHolder.timeView.setTimes(times);
			// A recycled row whose timer is still running keeps that timer and its earlier
			// listener, so rebinding while scrolling does not restart it. The listener is attached
			// only when the timer is started here.
			if (!gainViewHolder.timeView.isRunning() || gainViewHolder.timeView.destroyed) {

				gainViewHolder.timeView.start();
				gainViewHolder.timeView.setOnTimeComplete(new OnTimeCompleteListener(){
					@Override
					public void timeComplete(int position) {
						if(refreshListener != null){
							Logger.d("倒计时完成 "+position);
							gainViewHolder.timeView.setText("开奖中..");
							loadGainRecord(position);
						}
					}
				});
			}
			gainViewHolder.ntimeView.setText("揭晓时间：刚刚");
			gainViewHolder.knowLayout.setVisibility(View.GONE);
			gainViewHolder.timeLayout.setVisibility(View.VISIBLE);
			gainViewHolder.priceView.setVisibility(View.GONE);
			gainViewHolder.iconView.setVisibility(View.VISIBLE);
		}else{
			// Past the reveal time, a timer still running from a recycled row is stopped so it
			// cannot fire for this record.
			if (gainViewHolder.timeView.isRunning()) {
				gainViewHolder.timeView.stopRun(false);
			}
			gainViewHolder.knowLayout.setVisibility(View.VISIBLE);
			gainViewHolder.timeLayout.setVisibility(View.GONE);
			gainViewHolder.priceView.setVisibility(View.VISIBLE);
			gainViewHolder.ntimeView.setText("揭晓时间："+gainrecord.getGainDate());
			gainViewHolder.iconView.setVisibility(View.GONE);
			Glide.with(mContext).load(gainrecord.getGainImgurl()).diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().into(gainViewHolder.winHeadView);
			
			// An empty lucky number means the result is not in yet. loadGainRecord replaces the
			// row and notifies, which binds it again through the branch below.
			if(TextUtils.isEmpty(gainrecord.getGainLuckyNumber())){
				loadGainRecord(position);
			}else{
				Spanned codeHtml = Html.fromHtml("中奖号码："+"<font color='#D93B56'>"+gainrecord.getGainLuckyNumber()+"</font>");
				gainViewHolder.priceView.setText(codeHtml);
				
				Spanned winnerHtml = Html.fromHtml("中奖者："+"<font color='#4BA9E5'>"+gainrecord.getGainNickname()+"</font>");
				gainViewHolder.winnerView.setText(winnerHtml);
				
				Spanned numsHtml = Html.fromHtml("本次伙拼："+"<font color='#D93B56'>"+gainrecord.getGainJoinNumber()+"</font>人次");
				gainViewHolder.numsView.setText(numsHtml);
			}
			
		}
		
	}

	@Override
	public void timeComplete(int position) {
		
	}
	/**
	 * 清空所有倒计时
	 */
	public void clearTimers() {
		int size = GlobalData.countdownViews.size();
		if (size > 0) {
			// The loop can end only if release() takes the view out of countdownViews, since
			// nothing else here shrinks the list. get(0) always targets the current head.
			while (GlobalData.countdownViews.size() > 0) {
				GlobalData.countdownViews.get(0).release();
			}
			GlobalData.countdownViews.clear();
		}
	}

	public void setOnRefresh(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public interface OnRefreshListener{
		
	}

	/**
	 * Requests the details of the record now at position. The callback runs later, so the row is
	 * checked again before it is replaced. An index outside the list throws here and is caught
	 * below.
	 */
	void loadGainRecord(final int position) {
		//取item对应的id
		try {
			final ERecordGainrecord.ElementsBean element = (ERecordGainrecord.ElementsBean) getDataList().get(position);
			String gainId = element.getGain_id();
			ShowApi.getGainDetail(gainId ,new JsonRequestCallback<ERecordGainrecord>(ERecordGainrecord.class){

					@Override
					public void onSuccess(ERecordGainrecord t) {
						Logger.d("倒计时完成 onSuccess"+t.toString());
						// Only a reply holding exactly one record is used.
						if (!"1".equals(t.getCount())) {
							return;
						}
						// Drops the reply if the list was cleared or reloaded in the meantime. The
						// row is compared by identity with the element that was requested, so a
						// late reply cannot overwrite a different record.
						if (position >= getDataList().size() || getDataList().get(position) != element) {
							return;
						}
						ERecordGainrecord.ElementsBean gainrecord = t.getElements().get(0);
						// The fetched record bypasses addGainRecords, so its millis are not
						// computed from its date; bindViewHolder uses whatever value the parsed
						// record carries.
						getDataList().set(position, gainrecord);
						notifyDataSetChanged();
					}

					@Override
					public void onParseFailed() {
						Logger.d("倒计时完成 onFailure");
					}
				} );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Row views looked up once in createViewHolder and reused on every bind of that row.
	 */
	public static class GainViewHolder {
		public TextView numsView;
		ImageView imgView;
		public BaseTimeTextView timeView;
		public TextView titleView;
		public TextView priceView;
		public TextView winnerView;
		CircularImageOther winHeadView;
		public LinearLayout timeLayout;
		public RelativeLayout knowLayout;
		public TextView ntimeView;
		public TextView timeSumView;
		public View iconView;
		
	}
	
}
