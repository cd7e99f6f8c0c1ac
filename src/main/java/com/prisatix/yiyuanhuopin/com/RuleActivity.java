/*
 * Loads and shows the calculation rule of one period. onCreate reads the serialized ProDetailsInfo
 * extra, opens a progress dialog and asks ProductApi for the rule of the chosen term id. The reply
 * goes to a RuleInfoCallback. The list, text views, adapter, elements and handler are
 * package-private, so other classes in this package can reach them. The return button only
 * finishes.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prisatix.adapter.RuleListAdapter;
import com.prisatix.api.ProductApi;
import com.prisatix.eneity.ERuleInfo;
import com.prisatix.eneity.ProDetailsInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算规则: the calculation detail of the period that "prodetInfo" names: its P_Term_id when
 * ProductInfoActivity passes the whole detail, else the Gain_P_Term_id of F_SunInfoActivity's show-order.
 */
public class RuleActivity extends SwipeBackActivity implements View.OnClickListener {
	ProgressDialog progressDialog;
	ListView dataList;
	TextView allNumTv, needTv;
	RuleListAdapter adapter;
	List<ERuleInfo.ElementsBean> elements = new ArrayList<ERuleInfo.ElementsBean>();
	String ruleTitle, loadingText;
	Handler handler = new RuleHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rule);
		findViewById(R.id.returnBtn).setOnClickListener(this);
		dataList = (ListView) findViewById(R.id.dataList);
		allNumTv = (TextView) findViewById(R.id.allNumTV);
		needTv = (TextView) findViewById(R.id.needTV);
		ProDetailsInfo info = (ProDetailsInfo) getIntent().getSerializableExtra("prodetInfo");
		// The last argument makes it cancelable, so back can dismiss it while the request is still
		// running.
		progressDialog = ProgressDialog.show(this, null, "加载中...", true, true);
		// P_Term_id wins when it is set; only a null one falls back to Gain_P_Term_id. The extra
		// is required: without it, info is null and this line throws.
		ProductApi.getProductRule(info.getP_Term_id() != null ? info.getP_Term_id() : info.getGain_P_Term_id(), new RuleInfoCallback(this, ERuleInfo.class));
	}

	@Override
	public void onClick(View v) {
		finish();
		AppUtils.preEnter(this);
	}
}
