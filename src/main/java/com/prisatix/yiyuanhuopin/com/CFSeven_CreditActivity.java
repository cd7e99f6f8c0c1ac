/*
 * Screen with two tabs, income and change, that list account records in a pull-to-refresh list.
 * onCreate inflates the layout, wires the tab buttons and the list in init, and loads the first
 * page for the default tab. Switching tabs restyles both buttons, sets tabIndex, resets pageIndex
 * to 1 and calls gainCreList again. gainCreList maps tabIndex to the record type it sends to
 * getAccountRecords. Pulls on the list go to a CreditRefreshListener that receives this activity.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prisatix.adapter.CreditAdapter;
import com.prisatix.api.GeneralApi;
import com.prisatix.eneity.ChangeInfo;
import com.prisatix.eneity.EChangeInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分兑明细
 */
public class CFSeven_CreditActivity extends SwipeBackActivity implements View.OnClickListener,AdapterView.OnItemClickListener{

	private RelativeLayout returnLayout;
	private Button incomeButton,changeButton;
	PullToRefreshListView creditListView;
	CreditAdapter adapter;
	ProgressDialog progressDialog;
	List<ChangeInfo> creditInfos = new ArrayList<ChangeInfo>();
	List<ChangeInfo> changeInfoList = new ArrayList<ChangeInfo>();
	/**
	 * tabIndex is 0 for the income tab and 1 for the change tab; pageSize fixes 20 records per
	 * request; totalCount is not assigned in this class.
	 */
	int pageIndex = 1,  pageSize = 20, tabIndex=0,totalCount;
	String type;
    Handler handler = new CreditHandler(this);
    
	@Override
  	protected void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);
  		setContentView(R.layout.cfseven_credit);
  		init();
  		gainCreList();
  	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
    	boolean result;
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	finish();
	    	AppUtils.preEnter(this);
	    	result = true;
	    }else {
	    	result = super.onKeyDown(keyCode, event);
	    }
	    return result;
    }
	
	public void init(){
		returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		incomeButton = (Button) findViewById(R.id.incomeBtn);
		changeButton = (Button) findViewById(R.id.changeBtn);
		
		returnLayout.setOnClickListener(this);
		incomeButton.setOnClickListener(this);
		changeButton.setOnClickListener(this);
		
		creditListView = (PullToRefreshListView) findViewById(R.id.creditList);
		// Mode.BOTH lets the list be pulled from the top and from the bottom, and both pulls reach
		// the refresh listener set below.
		creditListView.setMode(PullToRefreshBase.Mode.BOTH);
		creditListView.setOnItemClickListener(this);
		creditListView.setOnRefreshListener(new CreditRefreshListener(this));
	}


	/**
	 * Item taps are received but nothing is done with them.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}
    
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.incomeBtn:
			incomeButton.setTextColor(getResources().getColor(R.color.white));
			incomeButton.setBackgroundColor(getResources().getColor(R.color.darkRed));
			changeButton.setTextColor(getResources().getColor(R.color.darkRed));
			changeButton.setBackgroundColor(getResources().getColor(R.color.transparent));
			tabIndex = 0;
			// pageIndex goes back to 1 so the new tab starts from its first page rather than the
			// page reached on the other tab.
			pageIndex = 1;
			gainCreList();
			break;
		case R.id.changeBtn:
			incomeButton.setTextColor(getResources().getColor(R.color.darkRed));
			incomeButton.setBackgroundColor(getResources().getColor(R.color.transparent));
			changeButton.setTextColor(getResources().getColor(R.color.white));
			changeButton.setBackgroundColor(getResources().getColor(R.color.darkRed));
			tabIndex = 1;
			pageIndex = 1;
			gainCreList();
			break;
		case R.id.returnBtn:
			// Only finishes here; unlike the back key, this path does not call AppUtils.preEnter.
			finish();
			break;
		}
	}
	
	public void gainCreList(){
		// Tab index maps inversely to record type: tab 0 (income) sends "1" and tab 1 (change)
		// sends "0".
		String val = tabIndex== 0 ? "1" : "0";
		GeneralApi.getAccountRecords(val, String.valueOf(pageIndex), String.valueOf(pageSize),  new CreditChangeCallback(this,  EChangeInfo.class));	
	}
}
