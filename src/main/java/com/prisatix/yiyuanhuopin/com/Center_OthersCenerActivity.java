/*
 * Shows another user's profile, built from the "recordInfo" extra, with three tabs: join records,
 * win records and shows. Each tab is a NoMeasureListView inside its own SwipeRefreshLayout.
 * onCreate resets the page counters and runs init, which must come before the gain* calls because
 * those read recordInfo and use the bound views. It then requests all three lists and the cart
 * count. branchType, set by selectBranchType when a tab is clicked, sends pull-to-refresh,
 * load-more and error retries to the matching list request. The page counters are static, so every
 * instance of this screen shares them.
 */
package com.prisatix.yiyuanhuopin.com;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.adapter.IndianaListAdapter;
import com.prisatix.adapter.RecordAdapter;
import com.prisatix.adapter.SunInfoAdapter;
import com.prisatix.app.AppConfig;
import com.prisatix.custom_rounded_pic.CircularImage;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.eneity.ESunInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.PrefsHelper;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.api.CartApi;
import com.prisatix.api.ShowApi;
import com.prisatix.view.NoMeasureListView;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CutPasteId")
public class Center_OthersCenerActivity extends SwipeBackActivity implements
		SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
		NoMeasureListView.OnLoadingMoreListener {
	private RelativeLayout recordLayout, winLayout, sunLayout, returnLayout;
	private LinearLayout cartLayout;
	private LinearLayout headImgBg;
	private TextView recordTabText, winTabText, sunTabText, recordTabLine,
			winTabLine, sunTabLine;
	/**
	 * Each flag is true while its tab is not selected, so clicking the tab that is already
	 * selected does nothing.
	 */
	boolean notRecordTab = false, notWinTab = true, notSunTab = true;
	public TextView numsTV, nickNameTV, nickNameIdTV;
	private CircularImage headImg;
	static ProgressDialog progressDialog;// 提示对话框
	/**
	 * Static fields keep their values across instances, which is why onCreate sets each page back
	 * to 1.
	 */
	static int indPage = 1, winPage = 1, sunPage = 1;// 第几页
	static String pendingText;
	/**
	 * Every list request asks for 10 items per page.
	 */
	int pageSize = 10;
	String memberId;
	/**
	 * 0 is the record tab, 1 the win tab and 2 the show tab; it decides which list refresh,
	 * load-more and retry act on.
	 */
	private int branchType = 0;
	public Center_OthersCenerActivity main;
	EIndianaInfo.ElementsEntity recordInfo;

	NoMeasureListView recordList, winList, sunList;
	IndianaListAdapter recordAdapter;
	List<EIndianaInfo.ElementsEntity> recordItems = new ArrayList<>();
	RecordAdapter winAdapter;
	List<ESunInfo.ElementsBean> sunItems = new ArrayList<>();
	SunInfoAdapter sunAdapter;
	List<ERecordGainrecord.ElementsBean> winItems = new ArrayList<>();
	SwipeRefreshLayout recordRefresh, winRefresh, sunRefresh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cen_other_center);
		// Registered in AppConfig.activityStack so the cart click can finish this screen along
		// with the others.
		AppConfig.activityStack.add(this);
		main = this;
		recordInfo = (EIndianaInfo.ElementsEntity) getIntent().getSerializableExtra(
				"recordInfo");
		// The viewer's own stored member id, encoded; the show adapter is told whether it is
		// empty.
		memberId = AppUtils.getEncodedMetaData(this,
				PrefsHelper.getString(this, "memberId"));
		// Resets paging for this screen, since static counters may still hold pages from an
		// earlier instance.
		indPage = 1;
		winPage = 1;
		sunPage = 1;
		init();
		gainIndList();
		gainWinList();
		gainSdList();

		gainCartNums();
	}

	public void init() {
		returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		recordLayout = (RelativeLayout) findViewById(R.id.recordRel);
		winLayout = (RelativeLayout) findViewById(R.id.winRel);
		sunLayout = (RelativeLayout) findViewById(R.id.sunRel);
		cartLayout = (LinearLayout) this.findViewById(R.id.cartLin);
		headImgBg = (LinearLayout) findViewById(R.id.headImg_bg);
		returnLayout.setOnClickListener(this);
		recordLayout.setOnClickListener(this);
		winLayout.setOnClickListener(this);
		sunLayout.setOnClickListener(this);
		cartLayout.setOnClickListener(this);

		numsTV = (TextView) findViewById(R.id.numsTV);
		nickNameTV = (TextView) findViewById(R.id.nickNameTV);
		nickNameIdTV = (TextView) findViewById(R.id.nickNameIdTV);
		recordTabText = (TextView) findViewById(R.id.colorTV1);
		winTabText = (TextView) findViewById(R.id.colorTV2);
		sunTabText = (TextView) findViewById(R.id.colorTV3);
		recordTabLine = (TextView) findViewById(R.id.lineTV1);
		winTabLine = (TextView) findViewById(R.id.lineTV2);
		sunTabLine = (TextView) findViewById(R.id.lineTV3);
		headImg = (CircularImage) findViewById(R.id.headImg);
		// recordInfo is read here without a null check, so the launching intent must carry it.
		ImageLoader.loadImage(this, recordInfo.getGainImgurl(), headImg);
		String url = PrefsHelper.getString(this, "otherUserCenterImg");
		if (!TextUtils.isEmpty(url)) {
			// The header background is drawn only when a URL has been saved in the preferences.
			AppConfig.bitmapUtils.display(headImgBg, url);
		}
		nickNameTV.setText("用 户 名：" + recordInfo.getGainNickname());

		String gain_id = recordInfo.getGain_id();
		System.out.println("rrrrrrrr C" + recordInfo.getGain_id());
		// The id row is hidden when the profile has no gain id.
		if (TextUtils.isEmpty(gain_id)) {
			nickNameIdTV.setVisibility(View.GONE);
		} else {
			nickNameIdTV.setText("用户ID：" + gain_id + " (唯一识别码)");
		}

		// Binds the refresh layouts before selectBranchType(0), which sets their visibility.
		initRefreshLayouts();
		initListViews();
		selectBranchType(0);
	}

	private void initListViews() {
		recordList = (NoMeasureListView) findViewById(R.id.funcOneList);
		winList = (NoMeasureListView) findViewById(R.id.winList);
		sunList = (NoMeasureListView) findViewById(R.id.sunList);
		recordAdapter = new IndianaListAdapter(main, recordItems);
		winAdapter = new RecordAdapter(main, winItems);
		// The third argument is true when the viewer has no member id.
		sunAdapter = new SunInfoAdapter(main, sunItems, TextUtils.isEmpty(memberId),
				null);

		recordList.setAdapter(recordAdapter);
		winList.setAdapter(winAdapter);
		sunList.setAdapter(sunAdapter);

		// All three lists report to this activity, and branchType decides which list's request
		// runs.
		recordList.setOnLoadingMoreListener(this);
		winList.setOnLoadingMoreListener(this);
		sunList.setOnLoadingMoreListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			AppUtils.preEnter(Center_OthersCenerActivity.this);
			return true;
		} else
			return super.onKeyDown(keyCode, event);

	}

	/**
	 * An index outside 0 to 2 changes nothing, leaving the branch and the visible list as they
	 * were.
	 */
	public void selectBranchType(int index) {
		switch (index) {
		case 0:
			branchType = 0;
			recordRefresh.setVisibility(View.VISIBLE);
			winRefresh.setVisibility(View.GONE);
			sunRefresh.setVisibility(View.GONE);
			break;
		case 1:
			branchType = 1;
			recordRefresh.setVisibility(View.GONE);
			winRefresh.setVisibility(View.VISIBLE);
			sunRefresh.setVisibility(View.GONE);
			break;
		case 2:
			branchType = 2;
			recordRefresh.setVisibility(View.GONE);
			winRefresh.setVisibility(View.GONE);
			sunRefresh.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

	private void initRefreshLayouts() {
		recordRefresh = (SwipeRefreshLayout) findViewById(R.id.srl1);
		winRefresh = (SwipeRefreshLayout) findViewById(R.id.srl2);
		sunRefresh = (SwipeRefreshLayout) findViewById(R.id.srl3);
		// 设置刷新动画的颜色，可以设置4个不同的颜色在这里
		recordRefresh.setColorSchemeResources(android.R.color.holo_red_light,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_blue_bright);
		winRefresh.setColorSchemeResources(android.R.color.holo_red_light,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_blue_bright);
		sunRefresh.setColorSchemeResources(android.R.color.holo_red_light,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_blue_bright);

		// 设置刷新圆圈的位置
		recordRefresh.setProgressViewOffset(false, 0, 50);
		// The record tab shows the spinner from the start, because onCreate begins loading
		// straight away.
		recordRefresh.setRefreshing(true);
		recordRefresh.setOnRefreshListener(this);
		winRefresh.setOnRefreshListener(this);
		sunRefresh.setOnRefreshListener(this);
	}

	@Override
	public void onRefresh() {
		switch (branchType) {
		case 0:
			// Refresh sets only the current tab's page back to 1; the other tabs keep their
			// counters.
			indPage = 1;
			gainIndList();
			break;
		case 1:
			winPage = 1;
			gainWinList();
			break;
		case 2:
			sunPage = 1;
			gainSdList();
			break;

		default:
			break;
		}

	}

	@Override
	public void onLoadingMore(NoMeasureListView listView) {
		switch (branchType) {
		case 0:
			// The counter goes up before the request, so with winPage at 1 the next load asks for
			// page 2.
			indPage++;
			gainIndList();
			break;
		case 1:
			winPage++;
			gainWinList();
			break;
		case 2:
			sunPage++;
			gainSdList();
			break;

		default:
			break;
		}
	}

	@Override
	public void onClickLoadErroView(NoMeasureListView listView) {
		// A retry asks again for the current page without changing its counter.
		switch (branchType) {
		case 0:
			gainIndList();
			break;
		case 1:
			gainWinList();
			break;
		case 2:
			gainSdList();
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cartLin:// 回到首页
			Intent intent = new Intent(Center_OthersCenerActivity.this,
					MainNewActivity.class);
			// Opens the main screen on pager index 3, then finishes every unfinished activity in
			// the stack, this one included, and clears the stack.
			intent.putExtra("view_pager", 3);
			startActivity(intent);
			for (Activity activity : AppConfig.activityStack) {
				if (!activity.isFinishing()) {
					activity.finish();
					AppUtils.nextEnter(Center_OthersCenerActivity.this);
				}
			}
			AppConfig.activityStack.clear();
			break;
		case R.id.recordRel:
			// Selecting a tab recolours the three labels and underlines, switches the visible
			// list, and marks only the selected tab as selected.
			if (notRecordTab) {
				recordTabText
						.setTextColor(getResources().getColor(R.color.darkRed));
				winTabText.setTextColor(getResources().getColor(
						R.color.lightblack));
				sunTabText.setTextColor(getResources().getColor(
						R.color.lightblack));
				recordTabLine.setBackgroundColor(getResources().getColor(
						R.color.darkRed));
				winTabLine.setBackgroundColor(getResources().getColor(
						R.color.transparent));
				sunTabLine.setBackgroundColor(getResources().getColor(
						R.color.transparent));

				selectBranchType(0);
				notRecordTab = false;
				notWinTab = true;
				notSunTab = true;
			}
			break;
		case R.id.sunRel:
			if (notSunTab) {
				recordTabText.setTextColor(getResources().getColor(
						R.color.lightblack));
				winTabText.setTextColor(getResources().getColor(
						R.color.lightblack));
				sunTabText
						.setTextColor(getResources().getColor(R.color.darkRed));
				recordTabLine.setBackgroundColor(getResources().getColor(
						R.color.transparent));
				winTabLine.setBackgroundColor(getResources().getColor(
						R.color.transparent));
				sunTabLine.setBackgroundColor(getResources().getColor(
						R.color.darkRed));

				selectBranchType(2);
				notRecordTab = true;
				notWinTab = true;
				notSunTab = false;
			}
			break;
		case R.id.winRel:
			if (notWinTab) {
				recordTabText.setTextColor(getResources().getColor(
						R.color.lightblack));
				winTabText
						.setTextColor(getResources().getColor(R.color.darkRed));
				sunTabText.setTextColor(getResources().getColor(
						R.color.lightblack));
				recordTabLine.setBackgroundColor(getResources().getColor(
						R.color.transparent));
				winTabLine.setBackgroundColor(getResources().getColor(
						R.color.darkRed));
				sunTabLine.setBackgroundColor(getResources().getColor(
						R.color.transparent));

				selectBranchType(1);
				notRecordTab = true;
				notWinTab = false;
				notSunTab = true;
			}
			break;
		case R.id.returnBtn:// 返回
			finish();
			AppUtils.preEnter(Center_OthersCenerActivity.this);
			break;

		}
	}

	/**
	 * joinCart and gainCartNums share one callback, so add-to-cart replies and cart-count replies
	 * are handled the same way.
	 */
	JsonRequestCallback<EAddCar> cartCallback = new OthersCenterCountCallback(
			this, EAddCar.class);
	Handler uiHandler = new OthersCenterHandler(this);

	// 加入购物车
	public void joinCart(String pPtId) {
		CartApi.addCartItem(pPtId, cartCallback);
	}

	public void gainCartNums() {
		// mIsLogin is inherited from the base class; when it is false no cart request is sent.
		if (mIsLogin) {
			CartApi.gainCartInfos(cartCallback);
		}
	}

	public void gainIndList() {
		// Each list request sends the profile owner's decoded account id, the tab's current page
		// as a string and the page size, and each reply goes to its own callback class.
		ShowApi.getJoinRecords(0, null,
				AppUtils.getDecodedEncrypted(recordInfo.getGainAccount_id()),
				String.valueOf(indPage), String.valueOf(pageSize),
				new IndianaInfoCallback(this, EIndianaInfo.class));
	}

	public void gainWinList() {
		ShowApi.getGainRecord(0,
				AppUtils.getDecodedEncrypted(recordInfo.getGainAccount_id()),
				String.valueOf(winPage), String.valueOf(pageSize),
				new GainRecordCallback(this, ERecordGainrecord.class));
	}

	public void gainSdList() {
		// Show records pass null in the third argument, while join records pass null in the
		// second.
		ShowApi.getOwnRecords(0,
				AppUtils.getDecodedEncrypted(recordInfo.getGainAccount_id()),
				null, String.valueOf(sunPage), String.valueOf(pageSize),
				new SunInfoCallback(this, ESunInfo.class));
	}
}
