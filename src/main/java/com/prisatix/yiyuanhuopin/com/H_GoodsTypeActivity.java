/*
 * Lists products in a paged, pull-to-refresh list, with an optional column of product types.
 * handleIntent reads whereId. "0" loads the types and shows the column; any other value hides it
 * and queries products by the typeId extra, and "2" drops typeId so only the search text filters.
 * Tapping a type resets to page 1 and reloads. The cart count is requested only for logged-in
 * users. Request results go to callback objects that receive this activity, and the page size is
 * fixed at 12.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.adapter.ProductAdapter;
import com.prisatix.adapter.ProductTypeAdapter2;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.EProductList;
import com.prisatix.eneity.EProductTypeList;
import com.prisatix.help.AppUtils;
import com.prisatix.help.Logger;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.api.CartApi;
import com.prisatix.api.ProductApi;
import com.prisatix.view.NoMeasureListView;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class H_GoodsTypeActivity extends SwipeBackActivity implements
		OnClickListener, OnItemClickListener {
	String whereId, typeId, content;

	private RelativeLayout backLayout;

	private LinearLayout cartLayout;

	TextView numsText;

	ListView titleList;

	ProductTypeAdapter2 typeAdapter;

	ProductAdapter goodsAdapter;

	NoMeasureListView goodsList;

	int loadedCount;

	SwipeRefreshLayout refreshLayout;

	private JsonRequestCallback<EProductTypeList> typeApiCallback;

	private JsonRequestCallback<EProductList> proApiCallback;

	List<EProductTypeList.ElementsBean> typeList = new ArrayList<EProductTypeList.ElementsBean>();

	List<EProductList.ElementsBean> goodsData = new ArrayList<EProductList.ElementsBean>();

	/**
	 * Pages start at 1, and changing type resets this to 1.
	 */
	int pageIndex = 1;

	int pageSize = 12;

	int currFragmentIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.h_goods_type);

		// Registered on the shared activity stack, which the cart button clears.
		AppConfig.activityStack.add(this);
		init();
		// Runs after init because it sets titleList's visibility. During init whereId is still
		// null on first creation, so the column starts hidden.
		handleIntent(getIntent());
	}

	private void handleIntent(Intent intent) {
		whereId = intent.getStringExtra("whereId");
		content = intent.getStringExtra("content");
		if ("0".equals(whereId)) {
			gainType();
			titleList.setVisibility(View.VISIBLE);
		} else {
			titleList.setVisibility(View.GONE);
			typeId = intent.getStringExtra("typeId");
			gainProList();
		}
		gainCartNums();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A reused instance reloads from the new extras, but pageIndex is not reset here.
		handleIntent(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			AppUtils.preEnter(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void init() {
		EditText tx = (EditText) findViewById(R.id.et_search);
		// Touches on the search field go to SearchTouchListener, and the separate search control
		// is hidden.
		tx.setOnTouchListener(new SearchTouchListener(this));
		View linearLayout = findViewById(R.id.ll_search);
		linearLayout.setOnClickListener(this);
		findViewById(R.id.search).setVisibility(View.GONE);

		backLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		backLayout.setOnClickListener(this);

		cartLayout = (LinearLayout) findViewById(R.id.cartLin);
		cartLayout.setOnClickListener(this);

		numsText = (TextView) findViewById(R.id.numsTV);
		titleList = (ListView) findViewById(R.id.titleList);
		titleList.setOnItemClickListener(this);

		if ("0".equals(whereId)) {
			titleList.setVisibility(View.VISIBLE);
		} else {
			titleList.setVisibility(View.GONE);
		}

		goodsList = (NoMeasureListView) findViewById(R.id.goodsList);
		goodsAdapter = new ProductAdapter(this, goodsData);
		initRefreshView();
		goodsList.setAdapter(goodsAdapter);
		goodsList.setOnItemClickListener(this);
		goodsList.setOnLoadingMoreListener(new GoodsTypeLoadMoreListener(this));
	}

	private void initRefreshView() {
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
		refreshLayout.setColorSchemeResources(
				android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_blue_bright);
		refreshLayout.setProgressViewOffset(false, 0, 50);
		// The spinner shows at once, while the first load is pending.
		refreshLayout.setRefreshing(true);
		refreshLayout.setOnRefreshListener(new GoodsTypeRefreshListener(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case R.id.titleList:
			// goodsList shares this listener, but only taps on titleList are handled here. A type
			// tap highlights the row, switches typeId and shows loading before fetching page 1.
			typeAdapter.setSelectItem(position);
			typeAdapter.notifyDataSetChanged();
			currFragmentIndex = position;
			typeId = typeList.get(position).getType_id();
			pageIndex = 1;
			goodsList.showLoading();
			gainProList();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.returnBtn:
			finish();
			AppUtils.preEnter(this);
			break;
		case R.id.cartLin:
			// Coming from whereId "1", the main menu is closed first.
			if ("1".equals(whereId))
			{
				MainNewActivity.closeMenu();

			}
			Intent intent = new Intent(this, MainNewActivity.class);
			// The extra and the static jumpFragment call both target page 3 of MainNewActivity.
			intent.putExtra("view_pager", 3);
			startActivity(intent);
			AppUtils.nextEnter(this);
			// Finishes this activity through AppConfig, then empties the stack it was added to.
			AppConfig.finishAct(this);
			AppConfig.activityStack.clear();

			MainNewActivity.jumpFragment(3);

			break;
		case R.id.ll_search:
			startActivity(new Intent(this, SearcActivity.class));
			break;
		}
	}

	public void gainType() {
		// Each API callback is created on first use and reused for later requests.
		if (typeApiCallback == null) {
			typeApiCallback = new GoodsTypeListCallback(this,
					EProductTypeList.class);
		}
		ProductApi.getProductTypeList(typeApiCallback);
	}

	public void gainProList() {
		Logger.d("gainProList    start");
		// For "2" typeId is cleared on every call, so taps on a type cannot narrow the search.
		if ("2".equals(whereId)) {
			typeId = null;
		}
		if (proApiCallback == null) {
			proApiCallback = new ProductListCallback(this, EProductList.class);
		}
		// Page index and size are sent as strings, and the first argument is always null here.
		ProductApi.searchProducts(null, content, typeId,
				String.valueOf(pageIndex), String.valueOf(pageSize),
				proApiCallback);
	}

	/**
	 * Shared by add-to-cart and cart-count requests, so both replies arrive in the same callback.
	 */
	JsonRequestCallback<EAddCar> joinCartCallback = new AddCarCountCallback(
			this, EAddCar.class);

	public void joinCart(String buyNum) {
		CartApi.addCartItem(buyNum, joinCartCallback);
	}

	public void gainCartNums() {
		// mIsLogin comes from the base activity; logged-out users get no cart request.
		if (mIsLogin) {
			CartApi.gainCartInfos(joinCartCallback);
		}
	}

	public void logMessage(String msg) {
		// Prefixes each message with the instance's hash in hex, to tell instances apart.
		System.out.println("  H_GoodsTypeActivity @" + Integer.toHexString(hashCode()) + "  : "
				+ msg);

	}
}
