/*
 * Shows the messages screen with two tabs: a paged announcement list with pull-to-refresh, and a
 * panel of three message categories. Unread counts arrive as intent extras and set the badges.
 * This is why readCountExtras must run before init, which calls initCountViews. Announcements load
 * through gainNoticeList using the shared page and pageSize state; NoticeListCallback receives the
 * results and NoticeRefreshListener the pull events. The category rows open
 * Center_MessListActivity with a typeId when a memberId is stored, and the login screen otherwise.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prisatix.adapter.NoticeAdapter;
import com.prisatix.api.NoticeApi;
import com.prisatix.app.NetworkUtils;
import com.prisatix.eneity.ENoticeInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.PrefsHelper;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息界面的activity
 */
public class Center_FuncEightActivity extends SwipeBackActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private RelativeLayout returnLayout;
	private Button noticeButton, messButton;
	private LinearLayout messContainer;
	private TextView feedbackCountText;// 建议结果提示数
	private TextView goodsCountText;// 确认收货提示数
	private TextView winningCountText;// 奖品内容提示数
	private TextView whiteDotView;// 公告未阅读提示点

	private LinearLayout winMessLayout, deliverLayout, customerLayout;
	PullToRefreshListView messList;

	/**
	 * Backing list handed to NoticeAdapter; item taps index straight into it. It is cleared
	 * together with noticeCache whenever page 1 is requested.
	 */
	List<ENoticeInfo.ElementsBean> notices = new ArrayList<>();
	List<ENoticeInfo.ElementsBean> noticeCache = new ArrayList<>();
	NoticeAdapter noticeAdapter;
	ProgressDialog loadingDialog;
	Intent intent = null;

	String pendingText;
	/**
	 * page starts at 1 and is sent as a string with pageSize 10, for example "1" and "10" on the
	 * first load.
	 */
	int page = 1,pageSize=10;
	int pageTotal;
	Handler handler = new NoticeHandler(this);
	private String feedbackCount,goodsCount,gainCount,newsCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.center_func_eight);
		// Must run before init, because initCountViews reads these count strings.
		readCountExtras();
		init();

		// 获取公告信息
		if (NetworkUtils.isNetworkConnected(this)) {
			gainNoticeList();
			
		} else {
			// With no network, the list's refresh state is ended and a prompt asks the user to
			// enable the network; no request is made.
			messList.onRefreshComplete();
			Toast.makeText(Center_FuncEightActivity.this,
					"请打开网络" , Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 接收传过来的消息数量
	 */
	private void readCountExtras() {
		newsCount = getIntent().getStringExtra("newsCount");
		gainCount = getIntent().getStringExtra("gainCount");
		goodsCount = getIntent().getStringExtra("goodsCount");
		feedbackCount = getIntent().getStringExtra("feedbackCount");
	}

	public void init() {

		whiteDotView = (TextView) findViewById(R.id.iv_white_dot);//公告未阅读提示点

		initCountViews();

		returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		noticeButton = (Button) findViewById(R.id.noticeBtn);
		messButton = (Button) findViewById(R.id.messBtn);
		returnLayout.setOnClickListener(this);
		noticeButton.setOnClickListener(this);
		messButton.setOnClickListener(this);

		messContainer = (LinearLayout) findViewById(R.id.lin);

		winMessLayout = (LinearLayout) findViewById(R.id.winmessLin);
		deliverLayout = (LinearLayout) findViewById(R.id.deliverLin);
		customerLayout = (LinearLayout) findViewById(R.id.cusserLin);
		winMessLayout.setOnClickListener(this);
		deliverLayout.setOnClickListener(this);
		customerLayout.setOnClickListener(this);

		// 绑定适配器
		messList = (PullToRefreshListView) findViewById(R.id.messList);
		messList.setMode(PullToRefreshBase.Mode.BOTH);
		noticeAdapter = new NoticeAdapter(this, notices);
		messList.setAdapter(noticeAdapter);
		messList.setOnItemClickListener(this);
		messList.setOnRefreshListener(new NoticeRefreshListener(this));
	}

	/**
	 * 初始化消息提示数
	 */
	private void initCountViews() {
		winningCountText = (TextView) findViewById(R.id.mess_winningTV);
		goodsCountText = (TextView) findViewById(R.id.mess_goodsTV);
		feedbackCountText = (TextView) findViewById(R.id.mess_feedbackTV);

		// A badge is hidden only when its extra is missing or exactly "0". For example, "3" shows
		// "3", and an empty string still shows an empty, visible badge.
		boolean isNewsHide = newsCount == null || "0".equals(newsCount);//公告未阅读提示点
		boolean isGainHide = gainCount == null || "0".equals(gainCount);//中奖信息
		boolean isGoodsHide = goodsCount == null || "0".equals(goodsCount);//产品信息
		boolean isFeedbackHide = feedbackCount == null || "0".equals(feedbackCount);//客服信息

		whiteDotView.setVisibility(isNewsHide ? View.GONE : View.VISIBLE);
		winningCountText.setVisibility(isGainHide ? View.GONE : View.VISIBLE);
		goodsCountText.setVisibility(isGoodsHide ? View.GONE : View.VISIBLE);
		feedbackCountText.setVisibility(isFeedbackHide ? View.GONE : View.VISIBLE);

		whiteDotView.setText(newsCount);
		winningCountText.setText(gainCount);
		goodsCountText.setText(goodsCount);
		feedbackCountText.setText(feedbackCount);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The tapped notice goes along as a serializable extra, together with its title and Toid
		// as separate extras.
		Intent intent = new Intent(this, Center_NoticeWebActivity.class);
		intent.putExtra("noticeInfo", notices.get(position));
		intent.putExtra("title", notices.get(position).getTitle());
		intent.putExtra("Toid", notices.get(position).getToid());
		startActivity(intent);
		AppUtils.nextEnter(this);

	}

	@Override
	public void onClick(View v) {
		
		// 获取会员ID
		String memberId = PrefsHelper.getString(this, "memberId");

		switch (v.getId()) {
		// 查看公告
		case R.id.noticeBtn:
			// The two tab buttons swap visibility and colours; the selected tab gets dark red text
			// on white.
			messList.setVisibility(View.VISIBLE);
			messContainer.setVisibility(View.GONE);
			noticeButton.setTextColor(getResources().getColor(R.color.darkRed));
			noticeButton
					.setBackgroundColor(getResources().getColor(R.color.white));
			messButton.setTextColor(getResources().getColor(R.color.white));
			messButton.setBackgroundColor(getResources().getColor(
					R.color.transparent));

			break;
		// 查看消息
		case R.id.messBtn:
			messList.setVisibility(View.GONE);
			messContainer.setVisibility(View.VISIBLE);
			noticeButton.setTextColor(getResources().getColor(R.color.white));
			noticeButton.setBackgroundColor(getResources().getColor(
					R.color.transparent));
			messButton.setTextColor(getResources().getColor(R.color.darkRed));
			messButton.setBackgroundColor(getResources().getColor(R.color.white));
			// Opening the message tab hides the announcement dot only locally; nothing is sent.
			whiteDotView.setVisibility(View.GONE);
			break;

		// 查看中奖信息
		case R.id.winmessLin:
			System.out.println("");
			if (memberId != null && !("").equals(memberId)) {
				// Both badges are hidden on screen before the winning-message list opens; typeId
				// "1" is winning, "2" delivery, "3" customer service.
				whiteDotView.setVisibility(View.GONE);
				winningCountText.setVisibility(View.GONE);
				
				intent = new Intent(this, Center_MessListActivity.class);
				intent.putExtra("typeId", "1");
			} else {
				// Without a member id, each category row opens the login screen and passes no
				// typeId.
				intent = new Intent(this, Center_LoginActivity.class);
			}
			startActivity(intent);
			AppUtils.nextEnter(this);
			break;

		// 查看物流信息
		case R.id.deliverLin:

			if (memberId != null && !("").equals(memberId)) {
				intent = new Intent(this, Center_MessListActivity.class);
				intent.putExtra("typeId", "2");
			} else {
				intent = new Intent(this, Center_LoginActivity.class);
			}
			startActivity(intent);
			AppUtils.nextEnter(this);
			break;

		// 查看客服消息
		case R.id.cusserLin:

			if (memberId != null && !("").equals(memberId)) {
				intent = new Intent(this, Center_MessListActivity.class);
				intent.putExtra("typeId", "3");
			} else {
				intent = new Intent(this, Center_LoginActivity.class);
			}
			startActivity(intent);
			AppUtils.nextEnter(this);
			break;

		// 返回键
		case R.id.returnBtn:
			finish();
			AppUtils.preEnter(this);
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			AppUtils.preEnter(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 获取公告列表
	 */
	public void gainNoticeList() {

		// Page 1 means a fresh load, so both lists are emptied before the request; later pages
		// leave the current items in place for the callback to extend.
		if (page == 1) {
			noticeCache.clear();
			notices.clear();
		}
		NoticeApi.getAnnouncementList(String.valueOf(page), String.valueOf(pageSize),
				new NoticeListCallback(this, ENoticeInfo.class));
	}
}
