/*
 * Screen where the user picks one of six fixed amounts and submits an exchange, with a short list
 * of account records and freegrabmoney data loaded from the server. onCreate inflates the layout,
 * wires every button to this activity's onClick through init, then starts two requests: changeList
 * for the first page of records and gainGMInfo for the freegrabmoney data. The amount buttons only
 * record the choice in selectedAmount and restyle themselves. Nothing is sent until the submit
 * button calls submitChange, which passes whatever selectedAmount holds at that moment. Each
 * request gets a callback object built with this activity and a response class.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.adapter.RewardAdapter;
import com.prisatix.api.GeneralApi;
import com.prisatix.eneity.ChangeInfo;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.EChangeInfo;
import com.prisatix.eneity.EGrabMoneyInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.MyListView;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换分兑
 */
	public class CFSeven_ChangeActivity extends SwipeBackActivity implements View.OnClickListener {

	private RelativeLayout returnLayout;
	private Button explainButton,amount1Button,amount3Button,amount5Button
	,amount10Button,amount30Button,amount50Button,submitButton;
	ProgressDialog progressDialog;
	TextView numsText,proceedsText,allProceedsText,noValueText;
	MyListView changeListView;
	RewardAdapter adapter;
	/**
	 * selectedAmount holds the label of the last tapped amount button ("1", "3", "5", "10", "30"
	 * or "50") and stays null until one is tapped; amountText is not written by this class.
	 */
	String selectedAmount, amountText;
	int count;
	/**
	 * Package-visible and empty at construction; no method in this class adds entries to it.
	 */
	List<ChangeInfo> changeInfos = new ArrayList<ChangeInfo>();
	EGrabMoneyInfo grabMoneyInfo = new EGrabMoneyInfo();
	/**
	 * Neither value changes in this class, so changeList always asks for page 1 with 5 records.
	 */
	private int pageIndex = 1,  pageSize = 5;
    /**
     * Created while the activity instance is constructed and given a reference to it.
     */
    Handler handler = new ChangeHandler(this);

	@Override
  	protected void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);
  		setContentView(R.layout.cfseven_change);
  		// init must come after setContentView, because findViewById only finds views once the
  		// layout has been inflated.
  		init();
  		changeList();
  		gainGMInfo();
  	}
	
	/**
	 * Looks up the views by id and registers this activity as click listener on the return area,
	 * the rule button, the six amount buttons and the submit button; a new button needs both a
	 * lookup here and a case in onClick.
	 */
	public void init(){
		returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		explainButton = (Button) findViewById(R.id.explainBtn);
		amount1Button = (Button) findViewById(R.id.btn1);
		amount3Button = (Button) findViewById(R.id.btn3);
		amount5Button = (Button) findViewById(R.id.btn5);
		amount10Button = (Button) findViewById(R.id.btn10);
		amount30Button = (Button) findViewById(R.id.btn30);
		amount50Button = (Button) findViewById(R.id.btn50);
		submitButton = (Button) findViewById(R.id.submitBtn);
		
		returnLayout.setOnClickListener(this);
		explainButton.setOnClickListener(this);
		amount1Button.setOnClickListener(this);
		amount3Button.setOnClickListener(this);
		amount5Button.setOnClickListener(this);
		amount10Button.setOnClickListener(this);
		amount30Button.setOnClickListener(this);
		amount50Button.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		
		numsText = (TextView) findViewById(R.id.numsTV);
		proceedsText = (TextView) findViewById(R.id.proceedsTV);
		allProceedsText = (TextView) findViewById(R.id.allproceedsTV);
		noValueText = (TextView) findViewById(R.id.noValueTV);
		changeListView = (MyListView) findViewById(R.id.changeList);
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
    	boolean result;
	    // The back key closes the screen the same way as the return area, then returns true to
	    // consume the event so the superclass does not also handle it.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	finish();
	    	AppUtils.preEnter(this);
	    	result = true;
	    }else {
	    	result = super.onKeyDown(keyCode, event);
	    }
	    return result;
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.submitBtn:
			submitChange();
			break;
		case R.id.explainBtn:
			Intent infoIntent = new Intent(this, Center_NoticeWebActivity.class);
			// Extras are read back by key in the started activity, so the keys Toid and title must
			// stay exactly as written.
			infoIntent.putExtra("Toid","05136d3d-1c02-453b-9687-73fe2a061bb4");  
			infoIntent.putExtra("title","规则");
			startActivity(infoIntent);
			AppUtils.nextEnter(this);
			break;
		// 选中的金额按钮高亮，其余恢复默认样式
		case R.id.btn1:
			// The stored string is exactly what submitChange sends. For example, tapping btn30
			// after btn5 sets selectedAmount to "30" and restores btn5 to the default style, so
			// only the last tap counts.
			selectedAmount = "1";
			amount1Button.setBackgroundResource(R.drawable.c_btn_r);
			amount1Button.setTextColor(getResources().getColor(R.color.darkRed));
			amount3Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount3Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount5Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount5Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount10Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount10Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount30Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount30Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount50Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount50Button.setTextColor(getResources().getColor(R.color.lightblack));
			break;
		// Each case resets the other buttons by name, so adding or removing an amount button means
		// editing every one of these cases.
		case R.id.btn3:
			selectedAmount = "3";
			amount1Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount1Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount3Button.setBackgroundResource(R.drawable.c_btn_r);
			amount3Button.setTextColor(getResources().getColor(R.color.darkRed));
			amount5Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount5Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount10Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount10Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount30Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount30Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount50Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount50Button.setTextColor(getResources().getColor(R.color.lightblack));
			break;
		case R.id.btn5:
			selectedAmount = "5";
			amount1Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount1Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount3Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount3Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount5Button.setBackgroundResource(R.drawable.c_btn_r);
			amount5Button.setTextColor(getResources().getColor(R.color.darkRed));
			amount10Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount10Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount30Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount30Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount50Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount50Button.setTextColor(getResources().getColor(R.color.lightblack));
			break;
		case R.id.btn10:
			selectedAmount = "10";
			amount1Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount1Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount3Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount3Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount5Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount5Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount10Button.setBackgroundResource(R.drawable.c_btn_r);
			amount10Button.setTextColor(getResources().getColor(R.color.darkRed));
			amount30Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount30Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount50Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount50Button.setTextColor(getResources().getColor(R.color.lightblack));
			break;
		case R.id.btn30:
			selectedAmount = "30";
			amount1Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount1Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount3Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount3Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount5Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount5Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount10Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount10Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount30Button.setBackgroundResource(R.drawable.c_btn_r);
			amount30Button.setTextColor(getResources().getColor(R.color.darkRed));
			amount50Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount50Button.setTextColor(getResources().getColor(R.color.lightblack));
			break;
		case R.id.btn50:
			selectedAmount = "50";
			amount1Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount1Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount3Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount3Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount5Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount5Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount10Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount10Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount30Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount30Button.setTextColor(getResources().getColor(R.color.lightblack));
			amount50Button.setBackgroundResource(R.drawable.c_btn_r);
			amount50Button.setTextColor(getResources().getColor(R.color.darkRed));
			break;
		// Same exit path as the back key in onKeyDown: finish, then AppUtils.preEnter.
		case R.id.returnBtn:
			finish();
			AppUtils.preEnter(this);
			break;
		}
	}
	
	
/**
 * 请求 freegrabmoney 接口
 */
	public void gainGMInfo(){
		// Runs once from onCreate; no click in this class repeats it.
		GeneralApi.freegrabmoney(new GrabMoneyCallback(this, EGrabMoneyInfo.class));
	}
	
//兑换
	public void submitChange(){
		// selectedAmount is sent as-is, so if submit is tapped before any amount button the value
		// passed is null.
		GeneralApi.exchangeCredit(selectedAmount, new ChangeActivityAddCarCallback(this, EAddCar.class));
	}
	
	public void changeList(){
		// Record type "0" is the same value CFSeven_CreditActivity.gainCreList sends for its
		// change tab. Only page 1 of size 5 is requested, since pageIndex never changes here.
		GeneralApi.getAccountRecords("0", String.valueOf(pageIndex), String.valueOf(pageSize), new ChangeInfoCallback(this,  EChangeInfo.class));	
	}
}
