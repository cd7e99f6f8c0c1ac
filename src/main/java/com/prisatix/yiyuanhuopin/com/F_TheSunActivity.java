/*
 * Lists winners' show-off entries, loading them page by page through ShowApi.getOwnRecords into a
 * NoMeasureListView inside a SwipeRefreshLayout. The refresh, load-more, back, home, login and
 * response handling live in helper classes that are given this activity. The paging and list
 * fields are package-private, so those same-package classes can read and update them. The activity
 * adds itself to AppConfig.activityStack on create and removes itself on destroy.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.prisatix.adapter.SunInfoAdapter;
import com.prisatix.api.ShowApi;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.ESunInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.UserPrefs;
import com.prisatix.view.NoMeasureListView;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class F_TheSunActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener{
	
	private RelativeLayout returnLayout;
	NoMeasureListView sunListView;
	SunInfoAdapter adapter;
	View noDataView;
	/**
	 * The same list instance is handed to SunInfoAdapter in init.
	 */
	List<ESunInfo.ElementsBean> sunInfos = new ArrayList<ESunInfo.ElementsBean>();
	List<ESunInfo.ElementsBean> moreSunInfos = new ArrayList<ESunInfo.ElementsBean>();
	ESunInfo.ElementsBean selectedSunInfo = new ESunInfo.ElementsBean();
	int selectedPosition;
	/**
	 * The page number starts at 1 and is sent as text together with pageSize on every request.
	 */
	int pageIndex =1;
	int pageSize = 10;
	int sunCount;
	String whereId;
	SwipeRefreshLayout refreshLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_the_sun);
		// Paired with the removal in onDestroy.
		AppConfig.activityStack.add(this);
		// Read before gainIndList, because it decides whether the request is limited to the
		// current account.
		whereId = getIntent().getStringExtra("whereId");
		init();
		gainIndList();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppConfig.activityStack.remove(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			AppUtils.preEnter(F_TheSunActivity.this);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}


	public void init(){
		returnLayout = (RelativeLayout)findViewById(R.id.returnBtn);
		returnLayout.setOnClickListener(new TheSunBackListener(F_TheSunActivity.this));
		noDataView = findViewById(R.id.nodataRel);
		
		findViewById(R.id.homeBtn).setOnClickListener(new TheSunHomeListener(this));
		
		initRefresh();
		
		sunListView = (NoMeasureListView)findViewById(R.id.sunList);
		// The third argument is true when mAccount_id is empty; the list view itself is also
		// passed to the adapter.
		adapter = new SunInfoAdapter(this,sunInfos,TextUtils.isEmpty(mAccount_id),sunListView);
		sunListView.setAdapter(adapter);
		sunListView.setOnItemClickListener(this);
		sunListView.setOnLoadingMoreListener(new TheSunListViewListener(this));
		findViewById(R.id.myWantShaidan).setOnClickListener(new TheSunLoginListener(this));
	}
	
	/**
	 * Tapping a row does nothing here.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
	
	 
	private void initRefresh(){
		refreshLayout = (SwipeRefreshLayout)findViewById(R.id.srl);
		refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_blue_bright);
		// The spinner is pulled down from an offset of 0 to 50 pixels.
		refreshLayout.setProgressViewOffset(false, 0, 50);
		// Starts spinning at once, so the first request fired from onCreate shows progress.
		refreshLayout.setRefreshing(true);
		refreshLayout.setOnRefreshListener(new TheSunRefreshListener(this));
	}
	

	public void gainIndList(){
		
		// Type 0 is used. The account id is sent only when whereId is "1", otherwise null. For
		// example, pageIndex 2 sends "2" and "10".
		ShowApi.getOwnRecords(0,"1".equals(whereId)?UserPrefs.getAccountId() : null , null, String.valueOf(pageIndex), String.valueOf(pageSize), new TheSunListCallback(this, ESunInfo.class));
	}
}
