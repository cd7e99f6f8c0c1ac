/*
 * Lets the user tick red packets from a list loaded for the products named in the "Product_ids"
 * extra, then returns the ticked ones. onCreate wires the pull-to-refresh list to an adapter over
 * redPackets and starts the first load. gainRedpacket clears the list when on page 1, then passes
 * the request to AccountApi with a RedPacketInfoCallback. Taps toggle the adapter's checkedMap by
 * list index. The submit button walks redPackets against that map to build the result; any other
 * click only finishes.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prisatix.adapter.RedPacketAdapter;
import com.prisatix.api.AccountApi;
import com.prisatix.eneity.ERedPacketInfo;
import com.prisatix.eneity.RedPacketInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择红包: the red packets usable for the order's products. The checked ones go back to
 * Car_OrderActivity as "redpIds" (comma-joined) and "moneys" (their sum).
 */
public class MyRedPacketActivity extends SwipeBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	ProgressDialog progressDialog;
	PullToRefreshListView redpList;
	View noDataView;
	RedPacketAdapter adapter;
	List<RedPacketInfo> redPackets = new ArrayList<RedPacketInfo>();
	List<RedPacketInfo> cachedRedPackets = new ArrayList<RedPacketInfo>();
	int redPacketCount;
	int page = 1;
	String loadingText;
	private String productIds;
	Handler handler = new RedPacketHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_red_packet);
		productIds = getIntent().getStringExtra("Product_ids");
		findViewById(R.id.returnBtn).setOnClickListener(this);
		findViewById(R.id.submitBtn).setOnClickListener(this);
		noDataView = findViewById(R.id.nodataRel);
		redpList = (PullToRefreshListView) findViewById(R.id.redpList);
		adapter = new RedPacketAdapter(this, redPackets);
		redpList.setAdapter(adapter);
		redpList.setOnItemClickListener(this);
		redpList.setOnRefreshListener(new RedPacketPullListener(this));
		gainRedpacket();
	}

	public void gainRedpacket() {
		// Only page 1 clears, so requests for later pages leave what is already loaded in place.
		if (page == 1) {
			redPackets.clear();
		}
		AccountApi.updateProductValidity(productIds, "1", new RedPacketInfoCallback(this, ERedPacketInfo.class));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The pull-to-refresh ListView counts header views in position, so subtracting them gives
		// the index into redPackets; with one header, position 1 is item 0.
		int index = position - ((ListView) parent).getHeaderViewsCount();
		Boolean checked = adapter.checkedMap.get(index);
		// A missing entry counts as unchecked, so the first tap on an item sets it to true.
		adapter.setChecked(index, checked == null || !checked);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.submitBtn) {
			StringBuilder ids = new StringBuilder();
			int moneys = 0;
			for (int i = 0; i < redPackets.size(); i++) {
				if (Boolean.TRUE.equals(adapter.checkedMap.get(i))) {
					// The comma goes only before the second and later ids, so ticking ids 5 and 9
					// gives "5,9"; with nothing ticked the result is "" and moneys 0.
					ids.append(ids.length() == 0 ? "" : ",").append(redPackets.get(i).getRed_id());
					moneys += redPackets.get(i).getMoney();
				}
			}
			setResult(RESULT_OK, new Intent().putExtra("redpIds", ids.toString()).putExtra("moneys", moneys));
		}
		// This is reached for submit as well as return, so submit both sets the result and closes
		// the screen.
		finish();
		AppUtils.preEnter(this);
	}
}
