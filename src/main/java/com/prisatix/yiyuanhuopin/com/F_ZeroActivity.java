/*
 * One screen with three tabs. The current and past zero-price tabs share zeroListView and differ
 * only in the Status value sent ("1" or "2"). The third tab shows show-off entries in sunListView.
 * A tab tap recolours the three labels and underlines, shows one list, hides the other, resets
 * that list's page to 1 and reloads it. Zero-price rows are POSTed through xUtils HttpUtils with
 * Page, Rows and Status. Show-off rows come from ShowApi.getOwnRecords with type 2. Each list
 * keeps its own paging counters, and its refresh listener and response callback are separate
 * classes given this activity.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prisatix.adapter.SunInfoAdapter;
import com.prisatix.adapter.ZeroListAdapter;
import com.prisatix.api.ShowApi;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.ESunInfo;
import com.prisatix.eneity.ZeroInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.PrefsHelper;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class F_ZeroActivity extends SwipeBackActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
	
	private RelativeLayout returnLayout;
	private RelativeLayout zeroLayout,pastLayout,sunLayout;
	private TextView zeroColorTV,pastColorTV,sunColorTV;
	private TextView zeroLineTV,pastLineTV,sunLineTV;
	PullToRefreshListView zeroListView,sunListView;
	
	ProgressDialog progressDialog;
	ZeroListAdapter zeroAdapter;
	/**
	 * zeroInfos backs zeroAdapter; both it and zeroInfoList are emptied when page 1 is requested.
	 */
	ArrayList<ZeroInfo> zeroInfos = new ArrayList<ZeroInfo>();
	ArrayList<ZeroInfo> zeroInfoList = new ArrayList<ZeroInfo>();
	List<ESunInfo.ElementsBean> sunInfos = new ArrayList<ESunInfo.ElementsBean>();
	List<ESunInfo.ElementsBean> moreSunInfos = new ArrayList<ESunInfo.ElementsBean>();
	SunInfoAdapter sunAdapter;
	/**
	 * Paging for the show-off tab, five rows per request.
	 */
	int sunPage = 1;
	int rows = 5;
	int lastCount;
	String message;
	private String memberId;
	/**
	 * Paging for the zero-price tabs, four rows per request.
	 */
	int page = 1;
	int rowsPerPage = 4;
	/**
	 * Sent as the Status parameter, "1" for current and "2" for past; the show-off tab leaves it
	 * unchanged.
	 */
	String status="1";
	
	/**
	 * ZeroHandler is given this activity when the field is initialised.
	 */
	Handler handler = new ZeroHandler(this);
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_zero);
		// The stored "memberId" preference is passed through AppUtils.getEncodedMetaData before
		// use.
		memberId = AppUtils.getEncodedMetaData(this, PrefsHelper.getString(this, "memberId"));
		init();
		// The first load is the current tab: Status "1", page 1.
		gainZProList();
	}

	public void init(){
		returnLayout = (RelativeLayout)findViewById(R.id.returnBtn);
		zeroLayout = (RelativeLayout)findViewById(R.id.zeroRel);
		pastLayout = (RelativeLayout)findViewById(R.id.pastRel);
		sunLayout = (RelativeLayout)findViewById(R.id.sunRel);
		returnLayout.setOnClickListener(this);
		zeroLayout.setOnClickListener(this);
		pastLayout.setOnClickListener(this);
		sunLayout.setOnClickListener(this);
		zeroColorTV = (TextView)findViewById(R.id.colorTV1);
		pastColorTV = (TextView)findViewById(R.id.colorTV2);
		sunColorTV = (TextView)findViewById(R.id.colorTV3);
		zeroLineTV = (TextView)findViewById(R.id.lineTV1);
		pastLineTV = (TextView)findViewById(R.id.lineTV2);
		sunLineTV = (TextView)findViewById(R.id.lineTV3);
		zeroListView = (PullToRefreshListView)findViewById(R.id.zeroList);
		// BOTH allows pull-down and pull-up on the list; what each gesture does is left to its
		// refresh listener.
		zeroListView.setMode(Mode.BOTH);
		zeroAdapter = new ZeroListAdapter(this,zeroInfos); 
		zeroListView.setAdapter(zeroAdapter); 
		zeroListView.setOnItemClickListener(this);
		zeroListView.setOnRefreshListener(new ZeroProRefreshListener(F_ZeroActivity.this));
		
		sunListView = (PullToRefreshListView)findViewById(R.id.sunList);
		sunListView.setMode(Mode.BOTH);
		// Unlike the full show-off screen, this adapter gets false and no list view.
		sunAdapter = new SunInfoAdapter(F_ZeroActivity.this,sunInfos, false,null);
		sunListView.setAdapter(sunAdapter);
		sunListView.setOnItemClickListener(this);
		sunListView.setOnRefreshListener(new ZeroIndRefreshListener(F_ZeroActivity.this));
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.returnBtn:
			finish();
			AppUtils.preEnter(F_ZeroActivity.this);
			break;

		case R.id.zeroRel:
			// Status and page are set before gainZProList, so the request carries this tab's
			// status and page 1 clears the previous tab's rows.
			status="1";
			zeroColorTV.setTextColor(getResources().getColor(R.color.darkRed));
			pastColorTV.setTextColor(getResources().getColor(R.color.lightblack));
			sunColorTV.setTextColor(getResources().getColor(R.color.lightblack));
			zeroLineTV.setBackgroundColor(getResources().getColor(R.color.darkRed));
			pastLineTV.setBackgroundColor(getResources().getColor(R.color.transparent));
			sunLineTV.setBackgroundColor(getResources().getColor(R.color.transparent));
			zeroListView.setVisibility(View.VISIBLE);
			sunListView.setVisibility(View.GONE);
			page =1;
			gainZProList();
			
			break;
		case R.id.pastRel:
			status="2";
			zeroColorTV.setTextColor(getResources().getColor(R.color.lightblack));
			pastColorTV.setTextColor(getResources().getColor(R.color.darkRed));
			sunColorTV.setTextColor(getResources().getColor(R.color.lightblack));
			zeroLineTV.setBackgroundColor(getResources().getColor(R.color.transparent));
			pastLineTV.setBackgroundColor(getResources().getColor(R.color.darkRed));
			sunLineTV.setBackgroundColor(getResources().getColor(R.color.transparent));
			zeroListView.setVisibility(View.VISIBLE);
			sunListView.setVisibility(View.GONE);
			page =1;
			gainZProList();
			break;
		case R.id.sunRel:
			// Only sunPage is reset here; the zero-price status and page keep their values until a
			// zero tab is tapped again.
			zeroColorTV.setTextColor(getResources().getColor(R.color.lightblack));
			pastColorTV.setTextColor(getResources().getColor(R.color.lightblack));
			sunColorTV.setTextColor(getResources().getColor(R.color.darkRed));
			zeroLineTV.setBackgroundColor(getResources().getColor(R.color.transparent));
			pastLineTV.setBackgroundColor(getResources().getColor(R.color.transparent));
			sunLineTV.setBackgroundColor(getResources().getColor(R.color.darkRed));
			zeroListView.setVisibility(View.GONE);
			sunListView.setVisibility(View.VISIBLE);
			sunPage =1;
			gainIndList();
			
			break;
		default:
			break;
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			AppUtils.preEnter(F_ZeroActivity.this);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int arg2, long arg3) {
	}
	
	//0元购
	public void gainZProList(){
		// Page 1 means a fresh load, so both lists are emptied first; higher pages keep the rows
		// already loaded.
		if(page==1){
			zeroInfoList.clear();
			zeroInfos.clear();
		}
		
		RequestParams params = new RequestParams();
		// Values go as text in the form body, for example Page=1, Rows=4, Status=2 for the first
		// page of the past tab.
		params.addBodyParameter("Page", ""+page);
		params.addBodyParameter("Rows", ""+rowsPerPage);
		params.addBodyParameter("Status", status);
		// A new HttpUtils is created for each request.
		HttpUtils utils = new HttpUtils();
		
		String url = AppConfig.baseUrl + "product/info/freerecord.ashx";
		// The callback also receives the URL it was sent to.
		utils.send(HttpRequest.HttpMethod.POST, url, params, new ZeroProListCallback(F_ZeroActivity.this,url));
	}

	//0元购个人晒单
	public void gainIndList() {
		// Type 2 with both filters null. For example, sunPage 1 with rows 5 sends "1" and "5".
		ShowApi.getOwnRecords(2,null,null,String.valueOf(sunPage),String.valueOf(rows),new ZeroListInfoCallback(this, ESunInfo.class));
	}
	
}
