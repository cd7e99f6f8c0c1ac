/*
 * Shows the detail screen of one zero-price draw term, picked by the "ptId" intent extra. onCreate
 * binds the views in init, then gainZPInfo posts the account and term id and hands the reply to
 * ZeroProInfoCallback. Assign paints every view from productInfo, so it shows real data only once
 * that field has been filled. It switches between an ended layout that shows the winner and a
 * running layout with a countdown, and builds the picture banner on its first call only. The join
 * button posts to a separate endpoint through submitJoin.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prisatix.adapter.ImagePagerAdapter;
import com.prisatix.app.AppConfig;
import com.prisatix.countdown.ZPInfoTime;
import com.prisatix.custom_rounded_pic.CircularImage;
import com.prisatix.eneity.ZProInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.PrefsHelper;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class F_ZeroProInfoActivity extends SwipeBackActivity implements OnClickListener {

	String resultStr;
	String pendingText;
	/**
	 * Term id from the intent. It is sent with both requests and stored in preferences when
	 * sharing.
	 */
	String ptId;
	
	private RelativeLayout backLayout;
	private Button seeNumButton;
	private Button shareButton;
	private Button joinButton;
	private TextView titleText;
	private TextView priceText;
	private TextView joinNumText;
	private TextView nameText;
	private TextView ipText;
	private TextView knowTimeText;
	private TextView winNumText;
	private ZPInfoTime countdownTime;
	/**
	 * Static, so onDestroy clears it only when it still belongs to this instance.
	 */
	public static ImageView img1;
	private CircularImage headImage;
	public static LinearLayout ifendLin;
	
	ProgressDialog progressDialog;
	
	private ArrayList<View> imageViews;
	Handler handler = null;
	private int currentPage;
	private LinearLayout dotContainer = null;
	private ArrayList<View> dotViews;
	ViewPager viewPager = null;
	/**
	 * Guards the banner so scrollRunnable is posted at most once.
	 */
	private boolean autoScrollStarted = false;
	
	List<ZProInfo.PicUrlEntity> picUrls = new ArrayList<ZProInfo.PicUrlEntity>();
	
	ZProInfo productInfo=new ZProInfo();
	
	/**
	 * Set to 1 after the banner is built, so later Assign calls do not add a second set of images
	 * and dots.
	 */
	int picsLoaded=0;
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_zero_pro_info);
		
		
		ptId=getIntent().getStringExtra("ptId");
		init();
		gainZPInfo();
	}
	
	public void init(){
		dotContainer = (LinearLayout) findViewById(R.id.custom_space);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		backLayout=(RelativeLayout) findViewById(R.id.returnBtn);
		backLayout.setOnClickListener(this);
		seeNumButton=(Button) findViewById(R.id.seeNumBtn);
		shareButton=(Button) findViewById(R.id.shareBtn);
		joinButton=(Button) findViewById(R.id.joinBtn);
		seeNumButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		joinButton.setOnClickListener(this);
		titleText=(TextView) findViewById(R.id.titleTV);
		priceText=(TextView) findViewById(R.id.priceTV);
		joinNumText=(TextView) findViewById(R.id.joinpeoTV);
		nameText=(TextView) findViewById(R.id.nameTV);
		ipText=(TextView) findViewById(R.id.ipTV);
		knowTimeText=(TextView) findViewById(R.id.knowTimeTV);
		winNumText=(TextView) findViewById(R.id.winNumTV);
		countdownTime=(ZPInfoTime) findViewById(R.id.timeTV);
		img1=(ImageView) findViewById(R.id.img1);
		headImage=(CircularImage) findViewById(R.id.headImg);
		ifendLin=(LinearLayout) findViewById(R.id.ifendLin);
	}
	
	public void Assign(){
		// Html.fromHtml turns the font tags into coloured spans, and the term number is greyed
		// before the product name.
		String str="<font color='#a3a3a3'>[第 "+productInfo.getTermNumber()+" 期]</font>"+productInfo.getProductName();
		titleText.setText(Html.fromHtml(str));
		priceText.setText("原价：¥" + productInfo.getNeedNumber());
		 str="<font color='#FF7272'>"+productInfo.getRealNumber()+"</font>人已参与";
		joinNumText.setText(Html.fromHtml(str));
		ImageLoader.displayImage(this,productInfo.getGainImgurl(), headImage);
		str="获奖者：<font color='#4BA9E5'>"+productInfo.getGainNickname()+"</font>";
		nameText.setText(Html.fromHtml(str));
		str="用户IP："+productInfo.getAccount_ip()+"<font color='#4BA9E5'>("+productInfo.getCity()+")</font>";
		ipText.setText(Html.fromHtml(str));
		knowTimeText.setText("揭晓时间："+productInfo.getGainDate());
		str="中奖号码："+productInfo.getGainLuckyNumber();
		winNumText.setText(Html.fromHtml(str));
		
		// Comparing against the literal keeps a null flag from throwing and treats it as not
		// ended. Ended terms show the winner block and swap join for share.
		if("1".equals(productInfo.getIsGain())){
			ifendLin.setVisibility(View.VISIBLE);
			img1.setBackgroundResource(R.drawable.f_zero_img1_w);
			countdownTime.setText("已结束");
			countdownTime.setTextColor(getResources().getColor(R.color.lightGray));
			shareButton.setVisibility(View.VISIBLE);
			joinButton.setVisibility(View.GONE);
		}else{
			ifendLin.setVisibility(View.GONE);
			img1.setBackgroundResource(R.drawable.f_zero_img1_y);
			// A running term offers share to users who already joined and join to everyone else.
			if("1".equals(productInfo.getIsJoin())){
				shareButton.setVisibility(View.VISIBLE);
				joinButton.setVisibility(View.GONE);
			}else{
				shareButton.setVisibility(View.GONE);
				joinButton.setVisibility(View.VISIBLE);
			}
			
			try {
				DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				// Formatting the current time and parsing it back drops the milliseconds, to match
				// the second precision of the end time; 12:00:00.750 becomes 12:00:00.000.
				Date nowTime=df.parse(df.format(new java.util.Date()));
				// The end time must use the same "yyyy/MM/dd HH:mm:ss" pattern. A ParseException
				// is only logged, and the countdown is not started.
				Date endTime=df.parse(productInfo.getEndtime());
				long diff=endTime.getTime()-nowTime.getTime();
				// A past or equal end time leaves the countdown view as it is.
				if(diff>0){
					
					// split the remaining time into days, hours and minutes for the countdown
					long days=diff/(1000*60*60*24);  
					// Example: diff 90,061,000 ms gives 1 day, then (90,061,000 − 86,400,000) /
					// 3,600,000 = 1 hour, then 61,000 / 60,000 = 1 minute. The leftover second is
					// dropped because seconds is fixed at 0.
					long hours=(diff-days*(1000*60*60*24))/(1000*60*60);  
					long minutes=(diff-days*(1000*60*60*24)-hours*(1000*60*60))/(1000*60);
					long seconds=0;
					long milliseconds=0; 
					
					// setTimes receives the values in the order days, hours, minutes, seconds,
					// milliseconds.
					long ts[] = new long[5];
					ts[0] = days;
					ts[1] = hours;
					ts[2] = minutes;
					ts[3] = seconds;
					ts[4] = milliseconds;
					countdownTime.setTimes(ts);
					// Keeps a repeated Assign from restarting a countdown that is already ticking.
					if(!countdownTime.isRunning()){
						countdownTime.start();
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		// the picture banner is only built on the first load
		if(picsLoaded==0){
			// Must be assigned before setupPictures, because its auto-scroll check reads this
			// field and not its parameter.
			picUrls=productInfo.getPicUrl();
			setupPictures(picUrls);
			picsLoaded=1;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.seeNumBtn:
				// The number list opens only for users who joined; anyone else gets a toast asking
				// them to join.
				if("1".equals(productInfo.getIsJoin())){
					Intent intent = new Intent(this, F_SeeIndNumActivity.class);
					intent.putExtra("ptId", productInfo.getP_Term_id());
					startActivity(intent);
					AppUtils.preEnter(this);
				}else{
					Toast.makeText(this, "请参与0元夺宝", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.shareBtn:
				// Writes whereId "1" and the term id into preferences before calling the static
				// MainNewActivity.showShare(0).
				PrefsHelper.putString2(this, "whereId", "1");
				PrefsHelper.putString2(this, "ptId", ptId);
				MainNewActivity.showShare(0);
				break;
			case R.id.returnBtn:
				finish();
				AppUtils.preEnter(this);
				break;
			case R.id.joinBtn:
				submitJoin();
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and behaves like the return button, with the same transition.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			AppUtils.preEnter(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		// The countdown ticks no more, so it never reaches the views released below.
		countdownTime.removeCallbacks(countdownTime);
		// The context check leaves these static views alone if another instance has already
		// replaced them.
		if (img1 != null && img1.getContext() == this) {
			img1 = null;
		}
		if (ifendLin != null && ifendLin.getContext() == this) {
			ifendLin = null;
		}
		super.onDestroy();
	}
	
	
	public void gainZPInfo(){
		RequestParams params=new RequestParams();
		// The stored member id is passed through AppUtils.getEncodedMetaData before it is sent.
		params.addBodyParameter("Account_id",AppUtils.getEncodedMetaData(this, PrefsHelper.getString(this, "memberId")));
		params.addBodyParameter("P_Term_id", ptId);
		HttpUtils http=new HttpUtils();
		final String url = AppConfig.baseUrl + "product/info/freedetail.ashx";
		// The request runs asynchronously, and its result goes to ZeroProInfoCallback, which holds
		// this activity.
		http.send(HttpRequest.HttpMethod.POST, url, params, new ZeroProInfoCallback(this,url));
	}
	
	
	public void submitJoin(){
		RequestParams params=new RequestParams();
		params.addBodyParameter("Account_id",AppUtils.getEncodedMetaData(this, PrefsHelper.getString(this, "memberId")));
		params.addBodyParameter("P_Term_id", ptId);
		// Joining also sends the city saved in preferences.
		params.addBodyParameter("City", PrefsHelper.getString(this, "city"));
		HttpUtils http=new HttpUtils();
		final String url = AppConfig.baseUrl + "pay/action/zeropay.ashx";
		http.send(HttpRequest.HttpMethod.POST, url, params, new ZeroProSubmitCallback(this,url));
	}
	
	
	
	
	/**
	 * Creates one centre-cropped ImageView and one 10×10 dot per URL, with only the first dot
	 * focused. It then wires the pager, its adapter and the dot-sync listener.
	 */
	private void setupPictures(List<ZProInfo.PicUrlEntity> urls) {
		handler = new Handler();
		imageViews = new ArrayList<View>();
		dotViews = new ArrayList<View>();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		
		ArrayList<String> imageUrls = new ArrayList<String>();
		for (int i = 0; i < urls.size(); i++) {
			imageUrls.add(urls.get(i).getRawImageUrl());
		}
		
		for (int i = 0; i < imageUrls.size(); i++) {
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(params);
			imageView.setScaleType(ScaleType.CENTER_CROP);
			imageView.setOnClickListener(new ImageClickListener(i));
			ImageLoader.displayImage(this, imageUrls.get(i), imageView);
			imageViews.add(imageView);
			
			View dot = new View(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					10, 10);
			layoutParams.setMargins(5, 0, 5, 0);
			dot.setLayoutParams(layoutParams);
			if (i == 0)
				dot.setBackgroundResource(R.drawable.dot_focused);
			else
				dot.setBackgroundResource(R.drawable.dot_normal);
			
			dotContainer.addView(dot);
			dotViews.add(dot);
			
			// start the automatic banner scrolling only once
			if (picUrls != null) {
				if (!autoScrollStarted) {
					viewPager.setCurrentItem(0);
					// The first automatic page turn is scheduled 3000 ms after the banner is
					// built.
					handler.postDelayed(scrollRunnable, 3000);
					autoScrollStarted = true;
				}
			}
		}
		
		ImagePagerAdapter mViewPagerAdapter = new ImagePagerAdapter(
				imageViews, this, imageUrls);
		viewPager.setAdapter(mViewPagerAdapter);
		viewPager.setOnPageChangeListener(new PageChangeListener());
		viewPager.setCurrentItem(0);
	}
	
		Runnable scrollRunnable = new BannerAutoScrollTask(this);
		
	private final class ImageClickListener implements OnClickListener {
		private int position;
		
		public ImageClickListener(int position) {
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
		}
	}
	
	private class PageChangeListener implements ViewPager.OnPageChangeListener {
		
		@Override
		public void onPageScrollStateChanged(int arg0) {
			
		}
		
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			
		}
		
		@Override
		public void onPageSelected(int position) {
			// Repaints every dot so that only the selected page's dot is focused; selecting page 2
			// of 3 leaves dots 0 and 1 normal.
			currentPage = position;
			
			for (int i = 0; i < dotViews.size(); i++) {
				if (currentPage == i) {
					dotViews.get(i).setBackgroundResource(R.drawable.dot_focused);
				} else {
					dotViews.get(i).setBackgroundResource(R.drawable.dot_normal);
				}
			}
		}
		
	}	
	
	Handler uiHandler = new ZeroProInfoHandler(this);
}
