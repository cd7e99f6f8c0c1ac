/*
 * Shows a list of activities below a header row that links to F_TheSunActivity. The view is
 * inflated only once, which also sends the first activity-list request, and is reused across
 * onCreateView calls. Each time the page becomes visible, FoundRefreshTask repeats the request 800
 * ms later unless the page is hidden first. FoundRequestCallback writes the parsed entries into
 * elements and the adapter, and tapping a row opens that entry's web page in
 * Center_NoticeWebActivity.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prisatix.adapter.FoundListAdapter;
import com.prisatix.eneity.FoundInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.HttpHelper;
import com.prisatix.yiyuanhuopin.com.Center_NoticeWebActivity;
import com.prisatix.yiyuanhuopin.com.F_TheSunActivity;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseFragment;

import java.util.List;

public class FoundFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener{

	private RelativeLayout sunLayout;

	private ListView messageList;

	private View rootView, headerView;

	Intent intent = null;
	private int pageIndex = 1;
	private int pageSize = 10;

	FoundListAdapter adapter;
	List<FoundInfo.ElementsBean> elements;
	

	/**
	 * setUserVisibleHint posts and removes this same instance, so removeCallbacks can cancel a
	 * pending reload.
	 */
	Runnable refreshTask = new FoundRefreshTask(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reusing the view keeps the list and adapter. The view is removed from its old parent so
		// the new container can add it.
		if (rootView == null) {
			initView(inflater, container);
		}
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}  
		return rootView;
	}

	private void initView(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.fragment_found, container, false);
		init();
	}

	public void init() {
		initList();
		// initList must run first, because sunLayout is looked up in the header that initList
		// inflates.
		sunLayout = (RelativeLayout) headerView.findViewById(R.id.sunRel);
		sunLayout.setOnClickListener(this);
		loadActivities();
	}

	private void initList() {
		messageList = (ListView) rootView.findViewById(R.id.messList);
		headerView = View.inflate(getActivity(),
				R.layout.fragment_found_lv_header, null);
		messageList.addHeaderView(headerView);
		// The adapter starts with no data; FoundRequestCallback fills it when the response
		// arrives.
		adapter = new FoundListAdapter(getActivity(), null);
		messageList.setAdapter(adapter);
		messageList.setOnItemClickListener(this); 
	}
 
	/**
	 * 这个方法的作用是：监听页面显示的状态是否是显示或者隐藏的状态，并且通过
	 * 这个可以让程序在这里进行判断显示或者隐藏
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			HttpHelper.handler.postDelayed(refreshTask, 800L);
		} else {
			HttpHelper.handler.removeCallbacks(refreshTask);
		}
	}
 
	// 加载各项活动
	public void loadActivities() {
		// The URL comes from the shop.foundUrl system property, with a built-in default, and the
		// response goes to callback.
		HttpHelper.httpUtils.send(HttpRequest.HttpMethod.POST,
				System.getProperty("shop.foundUrl", "http://api.example:8080/app/a/appactivity/appActivity/getActivitiesList"), callback);
	}
	 
	/**
	 * Although declared after loadActivities, this field is initialized when the fragment is
	 * constructed, before onCreateView can send a request.
	 */
	RequestCallBack<String> callback = new FoundRequestCallback(this);

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sunRel:
			intent = new Intent(getActivity(), F_TheSunActivity.class);
			intent.putExtra("whereId", "0");
			startActivity(intent);
			AppUtils.nextEnter(getActivity());
			break;

		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is the header, so the row at position p uses elements[p - 1]. That entry's
		// title and aid go to the web screen with type "foundInfo".
		if (position != 0) {
			position = position - 1;
			Intent intent = new Intent(getActivity(), Center_NoticeWebActivity.class);
			intent.putExtra("title",elements.get(position).getTitle());
			intent.putExtra("aid",elements.get(position).getAid());
			intent.putExtra("type","foundInfo");
			startActivity(intent);
			AppUtils.nextEnter(getActivity());

		}
		
	}

}
