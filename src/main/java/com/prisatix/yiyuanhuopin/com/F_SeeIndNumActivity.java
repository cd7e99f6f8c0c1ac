/*
 * Shows the participation codes the member holds for one term, with a rules dialog and a share
 * button. onCreate reads the term id, binds the views and calls submitJoin. submitJoin shows a
 * cancellable progress dialog and POSTs the encoded member id and the term id to
 * seemyluckynumber.ashx through xUtils HttpUtils. LuckyNumberCallback receives the response
 * together with the request URL.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prisatix.adapter.CodeAdapter;
import com.prisatix.app.AppConfig;
import com.prisatix.help.AppUtils;
import com.prisatix.help.MyGridView;
import com.prisatix.help.PrefsHelper;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

/*
 * 查看参与码
 */
public class F_SeeIndNumActivity extends SwipeBackActivity implements
		OnClickListener {

	private RelativeLayout returnLayout;
	private LinearLayout linLayout;
	private Button ruleButton;
	private Button shareButton;
	private TextView numsView;
	MyGridView gridView;
	/**
	 * Starts as an empty array rather than null.
	 */
	String[] luckyNumbers = {};

	CodeAdapter adapter;
	ProgressDialog progressDialog;

	String luckyNumberText = "";
	String termId;

	Handler handler = new LuckyNumberHandler(this);
	String pendingText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_see_ind);
		// The term id arrives under "ptId" and is sent as P_Term_id.
		termId = getIntent().getStringExtra("ptId");
		init();
		// The request starts only after init, so the views exist before any response is handled.
		submitJoin();
	}

	public void init() {
		returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		ruleButton = (Button) findViewById(R.id.ruleBtn);
		shareButton = (Button) findViewById(R.id.shareBtn);
		returnLayout.setOnClickListener(this);
		ruleButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		linLayout = (LinearLayout) findViewById(R.id.lin);
		numsView = (TextView) findViewById(R.id.numsTV);
		gridView = (MyGridView) findViewById(R.id.gridView);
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
		switch (v.getId()) {
		case R.id.shareBtn:
			MainNewActivity.showShare(0);
			break;
		case R.id.returnBtn:
			this.finish();
			AppUtils.preEnter(this);
			break;

		case R.id.ruleBtn:
			showDialog();

			break;
		}
	}

	public void showDialog() {
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.my_dialog);
		TextView textView = (TextView) dialog.findViewById(R.id.contentTV);
		// Worked example of the stated rule: with A = 2015101510 and B = 100, the remainder is 10,
		// and 10 + 10000001 gives lucky number 10000011.
		textView.setText("抽奖规则：\n幸运号码计算规则绝对公平公正，计算规则如下 \n"
				+ "1.数值A为奖品开奖时间，按年、月、日、时的顺序组合，如2015年10月15日 10:00:00则为2015101510；\n"
				+ "2.数值B为截止奖品开奖时间的总参与人次；\n"
				+ "3.数值A除以数值B得到的余数+原始数10000001，得到最终幸运号码，拥有该幸运号码者，直接获得该奖品；\n"
				+ "4.余数是指整数除法中被除数未被除尽部分， 如7÷3 = 2 ......1，1就是余数。");
		Button button = (Button) dialog.findViewById(R.id.sureBtn);
		// The listener is given both the activity and this dialog.
		button.setOnClickListener(new DialogDismissListener(this, dialog));

		dialog.show();
	}

	public void submitJoin() {
		progressDialog = ProgressDialog.show(F_SeeIndNumActivity.this, null,
				"加载中...");
		// Cancellable, so the user can dismiss the spinner with back.
		progressDialog.setCancelable(true);
		RequestParams params = new RequestParams();
		// The member id stored under "memberId" is passed through AppUtils.getEncodedMetaData
		// before it is sent.
		params.addBodyParameter("Account_id", AppUtils.getEncodedMetaData(this,
				PrefsHelper.getString(this, "memberId")));

		params.addBodyParameter("P_Term_id", termId);
		HttpUtils http = new HttpUtils();
		String url = AppConfig.baseUrl + "product/action/seemyluckynumber.ashx";

		http.send(HttpRequest.HttpMethod.POST, url, params,
				new LuckyNumberCallback(this, url));
	}
}
