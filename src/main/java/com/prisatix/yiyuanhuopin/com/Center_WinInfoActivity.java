/*
 * Shows the handling stages of a won item and lets the user give a delivery address or confirm
 * receipt. onCreate reads the win record, binds the views and asks ProductApi.getTermInfo for the
 * order details. Assign renders winHandleInfo and winInfo into the views, so it is meaningful only
 * once winHandleInfo holds that response. The address button opens a picker for result ADDR. A
 * confirmed pick returns an AddrInfo, which sureAddr sends with the order id. The confirm button
 * calls surePro, which sends only the order id.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.eneity.AddrInfo;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ERecordGainrecord.ElementsBean;
import com.prisatix.eneity.WinHandleInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.api.ProductApi;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

/*
 * 我的---物流信息
 */
public class Center_WinInfoActivity extends SwipeBackActivity implements
		OnClickListener {

	/**
	 * Request code for the address picker, matched in onActivityResult.
	 */
	public static final int ADDR = 0;

	private RelativeLayout returnLayout;

	private TextView statusTextView1;
	private TextView statusDot1;
	private TextView statusDot2;
	private TextView statusDot3;
	private TextView statusDot4;

	private TextView winTimeView;
	private TextView addrTimeView;
	private TextView deliverTimeView;
	private TextView receiveTimeView;
	private TextView sureTimeView;

	private Button addrButton;
	private Button sureAddrButton;

	private TextView nickView;
	private TextView phoneView;
	private TextView qqView;
	private TextView addrView;

	private ImageView productImage;
	private TextView titleView;
	private TextView needView;
	private TextView goodNumView;
	private TextView joinNumView;

	ProgressDialog progressDialog;

	/**
	 * Starts empty; Assign, sureAddr, surePro and the logistics link all read the order data it
	 * holds.
	 */
	WinHandleInfo winHandleInfo = new WinHandleInfo();
	/**
	 * Replaced by the picker's result before sureAddr reads its address id.
	 */
	AddrInfo addrInfo = new AddrInfo();

	private TextView emsContentView;
	private TextView timeView;
	private View logisticsView;

	/**
	 * Replaced by the "winInfo" extra; its term id drives the request and its fields fill the
	 * product section.
	 */
	ElementsBean winInfo = new ElementsBean();
	String statusText;

	Handler handler = new WinInfoHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cen_win_info);
		winInfo = (ElementsBean) getIntent().getSerializableExtra("winInfo");
		init();
		// The request is made after init, so the views are bound before any response is handled.
		gainWinInfo();
	}

	public void init() {
		returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		addrButton = (Button) findViewById(R.id.addrBtn);
		sureAddrButton = (Button) findViewById(R.id.sureAddrBtn);
		returnLayout.setOnClickListener(this);
		addrButton.setOnClickListener(this);
		sureAddrButton.setOnClickListener(this);
		productImage = (ImageView) findViewById(R.id.imgView);
		statusTextView1 = (TextView) findViewById(R.id.text1);
		statusDot1 = (TextView) findViewById(R.id.text2);
		statusDot2 = (TextView) findViewById(R.id.text3);
		statusDot3 = (TextView) findViewById(R.id.text4);
		statusDot4 = (TextView) findViewById(R.id.text5);
		winTimeView = (TextView) findViewById(R.id.winTimeTV);
		addrTimeView = (TextView) findViewById(R.id.addrTimeTV);
		deliverTimeView = (TextView) findViewById(R.id.deTimeTV);
		receiveTimeView = (TextView) findViewById(R.id.reTimeTV);
		sureTimeView = (TextView) findViewById(R.id.sureTimeTV);
		nickView = (TextView) findViewById(R.id.nickTV);
		phoneView = (TextView) findViewById(R.id.phoneTV);
		qqView = (TextView) findViewById(R.id.qqTV);
		addrView = (TextView) findViewById(R.id.addrTV);
		titleView = (TextView) findViewById(R.id.titleTV);
		needView = (TextView) findViewById(R.id.needTV);
		goodNumView = (TextView) findViewById(R.id.goodNumTV);
		joinNumView = (TextView) findViewById(R.id.joinNumTV);

		emsContentView = (TextView) findViewById(R.id.tv_ems_content);
		timeView = (TextView) findViewById(R.id.timeTV);
		logisticsView = findViewById(R.id.tv_logistics);
		logisticsView.setOnClickListener(this);
	}

	/**
	 * Status "1" to "4" picks the stage, and the dot for that stage turns red, earlier dots gray
	 * and later ones hollow. A status outside those four, or null, skips every branch: buttons and
	 * dots keep their layout state, while the fields below are still filled.
	 */
	public void Assign() {
		if ("1".equals(winHandleInfo.getStatus())) {
			addrTimeView.setVisibility(View.GONE);
			addrButton.setVisibility(View.VISIBLE);
			statusDot1.setBackgroundResource(R.drawable.point_red);
			statusDot2.setBackgroundResource(R.drawable.point_hollow);
			statusDot3.setBackgroundResource(R.drawable.point_hollow);
			statusDot4.setBackgroundResource(R.drawable.point_hollow);
		} else if ("2".equals(winHandleInfo.getStatus())) {
			addrTimeView.setVisibility(View.VISIBLE);
			addrButton.setVisibility(View.GONE);
			// In stage 2 the delivery time shows a red "please wait" text instead of a date.
			deliverTimeView.setText(Html
					.fromHtml("<font color='#FF7272'>请等待</font>"));
			statusDot1.setBackgroundResource(R.drawable.point_gray);
			statusDot2.setBackgroundResource(R.drawable.point_red);
			statusDot3.setBackgroundResource(R.drawable.point_hollow);
			statusDot4.setBackgroundResource(R.drawable.point_hollow);
		} else if ("3".equals(winHandleInfo.getStatus())) {
			addrTimeView.setVisibility(View.VISIBLE);
			addrButton.setVisibility(View.GONE);
			// In stage 3 the receive time is hidden and the confirm-receipt button is shown.
			receiveTimeView.setVisibility(View.GONE);
			sureAddrButton.setVisibility(View.VISIBLE);
			deliverTimeView.setText(winHandleInfo.getDeliverDate());
			statusDot1.setBackgroundResource(R.drawable.point_gray);
			statusDot2.setBackgroundResource(R.drawable.point_gray);
			statusDot3.setBackgroundResource(R.drawable.point_red);
			statusDot4.setBackgroundResource(R.drawable.point_hollow);
		} else if ("4".equals(winHandleInfo.getStatus())) {
			addrTimeView.setVisibility(View.VISIBLE);
			addrButton.setVisibility(View.GONE);
			receiveTimeView.setVisibility(View.VISIBLE);
			sureAddrButton.setVisibility(View.GONE);
			deliverTimeView.setText(winHandleInfo.getDeliverDate());
			receiveTimeView.setText(winHandleInfo.getReceiverDate());
			// Stage 4 turns all four dots gray.
			statusDot1.setBackgroundResource(R.drawable.point_gray);
			statusDot2.setBackgroundResource(R.drawable.point_gray);
			statusDot3.setBackgroundResource(R.drawable.point_gray);
			statusDot4.setBackgroundResource(R.drawable.point_gray);
		}

		winTimeView.setText(winHandleInfo.getGainDate());
		addrTimeView.setText(winHandleInfo.getEnsureDate());

		String phone = winHandleInfo.getReceiverPhone();
		phoneView.setText("手机：" + phone);
		// The text is set regardless, but the row is hidden when the phone is null or empty; QQ
		// and name follow the same rule.
		phoneView.setVisibility(TextUtils.isEmpty(phone) ? View.GONE
				: View.VISIBLE);

		String qq = winHandleInfo.getReceiverQQ();
		qqView.setText("QQ：" + qq);
		qqView.setVisibility(TextUtils.isEmpty(qq) ? View.GONE : View.VISIBLE);

		// City and detail are joined with no separator between them.
		addrView.setText("地址：" + winHandleInfo.getReceiverCity()
				+ winHandleInfo.getDetail());

		String name = winHandleInfo.getReceiverName();
		nickView.setText("姓名：" + name);
		nickView.setVisibility(TextUtils.isEmpty(name) ? View.GONE
				: View.VISIBLE);

		// Only the term part is gray; for term 12 of product X it reads "第12期  X" with "第12期" in
		// gray.
		String title = "<font color='#a3a3a3'>第" + winInfo.getTermNumber()
				+ "期</font>" + "  " + winInfo.getProductName();
		titleView.setText(Html.fromHtml(title));

		needView.setText("总需：" + winInfo.getNeedNumber() + "人次");
		String goodNum = "幸运号码：" + "<font color='#FF7272'>"
				+ winInfo.getGainLuckyNumber() + "</font>";
		goodNumView.setText(Html.fromHtml(goodNum));
		joinNumView.setText("本期参与：" + winInfo.getGainJoinNumber() + "人次");
		timeView.setText(winInfo.getGainDate());
		ImageLoader.display(this, winInfo.getIconImageUrl(), productImage);

		// The logistics link appears only when an ems value exists, and onClick passes that value
		// on to the web page.
		logisticsView.setVisibility(TextUtils.isEmpty(winHandleInfo.getEms()) ? View.GONE
				: View.VISIBLE);
		emsContentView.setVisibility(TextUtils.isEmpty(winHandleInfo
				.getEms_content()) ? View.GONE : View.VISIBLE);
		emsContentView.setText(winHandleInfo.getEms_content());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == 4) {
			this.finish();
			AppUtils.preEnter(this);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(View v) {
		// One Intent serves whichever branch needs it; the confirm and return branches leave it
		// unused.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.addrBtn:
			intent.setClass(Center_WinInfoActivity.this,
					Center_FuncFiveActivity.class);
			// Passes whereId "1" to the picker, and its result comes back under ADDR.
			intent.putExtra("whereId", "1");
			startActivityForResult(intent, ADDR);
			AppUtils.nextEnter(this);
			break;
		case R.id.sureAddrBtn:
			surePro();
			break;
		case R.id.returnBtn:
			this.finish();
			AppUtils.preEnter(this);
			break;
		case R.id.tv_logistics:
			intent.setClass(this, Center_NoticeWebActivity.class);
			intent.putExtra("type", "logistics");
			intent.putExtra("ems", winHandleInfo.getEms());
			startActivity(intent);
			break;
		}
	}

	public void gainWinInfo() {
		ProductApi.getTermInfo(winInfo.getP_Term_id(),
				new WinHandleCallback(this, WinHandleInfo.class));
	}

	public void sureAddr() {
		ProductApi.setOrderAddress(winHandleInfo.getOrder_id(),
				addrInfo.getAddress_id(), new AddCarCallback(this,
						EAddCar.class));
	}

	public void surePro() {
		ProductApi.confirmOrder(winHandleInfo.getOrder_id(),
				new AddCarResponseCallback(this, EAddCar.class));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker sends nothing.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case ADDR:
				// The picker must return an AddrInfo under "addrInfo", because sureAddr reads its
				// address id right away.
				addrInfo = (AddrInfo) data.getSerializableExtra("addrInfo");
				sureAddr();
				break;
			}

		}
	}
}
