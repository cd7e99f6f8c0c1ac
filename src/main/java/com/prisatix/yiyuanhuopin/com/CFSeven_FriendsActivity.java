/*
 * Invite-friends screen showing total credits, three rebate levels with their friend counts and
 * credits, and a short reward list. onCreate inflates the layout, looks up the views in init, then
 * requests the friend summary via gainFriInfo and the first page of rewards via gainRewardList.
 * Each request gets a callback that receives this activity. Assign copies the values held in
 * inviteFriInfo into the texts and only then makes viewLayout visible. Clicks start sharing, open
 * one of two info pages, or close the screen.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.adapter.RewardAdapter2;
import com.prisatix.api.GeneralApi;
import com.prisatix.eneity.ERewardInfo;
import com.prisatix.eneity.InviteFriInfo;
import com.prisatix.eneity.RewardInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.MyListView;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友
 */
public class CFSeven_FriendsActivity extends SwipeBackActivity implements View.OnClickListener{

	private RelativeLayout returnLayout, iffriLayout, knowLayout;
	private Button moreButton, shareButton;
	private TextView  allCreditText, rebate4Text, rebate3Text, rebate2Text, 
	friendsOneText, friendsTwoText, friendsThreeText, 
	creditOneText, creditTwoText, creditThreeText;
	TextView ifRewardText;
	private LinearLayout	viewLayout;
	MyListView rewardListView;
	RewardAdapter2 adapter;
	int rewardCount;
	ProgressDialog progressDialog;
	List<RewardInfo> rewardInfos = new ArrayList<RewardInfo>();
	/**
	 * Starts as an empty InviteFriInfo; Assign reads whatever this object holds at the moment it
	 * is called.
	 */
	InviteFriInfo inviteFriInfo = new InviteFriInfo();
	/**
	 * Neither value changes in this class, so gainRewardList always asks for page 1 with 5
	 * records.
	 */
	private int pageIndex = 1,  pageSize = 5;
	String type;
    /**
     * Shared by the two info-page cases in onClick and replaced with a new Intent on each tap.
     */
    Intent intent = null;
    Handler handler = new FriendsHandler(this);
    
	@Override
  	protected void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);
  		setContentView(R.layout.cfseven_friends);
  		init();
  		gainFriInfo();
  		gainRewardList();
  	}
	
	/**
	 * Registers click handling on the return area, both info rows, the more button and the share
	 * button. Each id must exist in cfseven_friends, or findViewById returns null and setting the
	 * listener throws.
	 */
	public void init(){
		returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		iffriLayout = (RelativeLayout) findViewById(R.id.iffriRel);
		knowLayout = (RelativeLayout) findViewById(R.id.knowRel);
		returnLayout.setOnClickListener(this);
		iffriLayout.setOnClickListener(this);
		knowLayout.setOnClickListener(this);
		moreButton = (Button) findViewById(R.id.moreBtn);
		shareButton = (Button) findViewById(R.id.shareBtn);
		moreButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		allCreditText = (TextView) findViewById(R.id.allcreditTV);
		rebate4Text = (TextView) findViewById(R.id.text1);
		rebate3Text = (TextView) findViewById(R.id.text2);
		rebate2Text = (TextView) findViewById(R.id.text3);
		friendsOneText = (TextView) findViewById(R.id.numsOneTV);
		friendsTwoText = (TextView) findViewById(R.id.numsTwoTV);
		friendsThreeText = (TextView) findViewById(R.id.numsThreeTV);
		creditOneText = (TextView) findViewById(R.id.creditOneTV);
		creditTwoText = (TextView) findViewById(R.id.creditTwoTV);
		creditThreeText = (TextView) findViewById(R.id.creditThreeTV);
		ifRewardText = (TextView) findViewById(R.id.ifrewadrTV);
		viewLayout = (LinearLayout) findViewById(R.id.viewLin);
		rewardListView = (MyListView) findViewById(R.id.rewardList);
	}
	
	/**
	 * 显示好友返利信息
	 */
	public void Assign(){
		// Html.fromHtml turns the font tags into colored text. Each getter value is joined by
		// string concatenation, so a null field would show as the text null.
		String textStr1 = "<font color='#FF7272'>" + inviteFriInfo.getCreditAll() + "</font> 积分"; 
		allCreditText.setText(Html.fromHtml(textStr1));
		// The rates 4, 3 and 2 are fixed text, not taken from inviteFriInfo. The colors #5AB6EA,
		// #9CB55D and #FF4E99 tie levels one, two and three together across the rebate,
		// friend-count and credit texts.
		rebate4Text.setText(Html.fromHtml("返利 <font color='#5AB6EA'>4积分</font> /元"));
		rebate3Text.setText(Html.fromHtml("返利 <font color='#9CB55D'>3积分</font> /元"));
		rebate2Text.setText(Html.fromHtml("返利 <font color='#FF4E99'>2积分</font> /元"));
		String textStr4 = "好友个数  <font color='#5AB6EA'>" + inviteFriInfo.getFriendOne() + "</font>";
		String textStr5 = "好友个数  <font color='#9CB55D'>" + inviteFriInfo.getFriendTwo() + "</font>";
		String textStr6 = "好友个数  <font color='#FF4E99'>" + inviteFriInfo.getFriendThree() + "</font>";
		friendsOneText.setText(Html.fromHtml(textStr4));
		friendsTwoText.setText(Html.fromHtml(textStr5));
		friendsThreeText.setText(Html.fromHtml(textStr6));
		String textStr7 = "<font color='#5AB6EA'>" + inviteFriInfo.getCreditOne() + "</font>";
		String textStr8 = "<font color='#9CB55D'>" + inviteFriInfo.getCreditTwo() + "</font>";
		String textStr9 = "<font color='#FF4E99'>" + inviteFriInfo.getCreditThree() + "</font>";
		creditOneText.setText(Html.fromHtml(textStr7));
		creditTwoText.setText(Html.fromHtml(textStr8));
		creditThreeText.setText(Html.fromHtml(textStr9));
		// The block is revealed last, so it only becomes visible after every text above has been
		// filled.
		viewLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.shareBtn:
			// Static call with the argument 0; no state of this activity is passed along.
			MainNewActivity.showShare(0);
			break;
		case R.id.iffriRel:
			// Extras are read back by key, so keep the names Toid and title as written; only their
			// values differ from the knowRel case.
			intent = new Intent(this, Center_NoticeWebActivity.class);
			intent.putExtra("Toid","f8c27c96-14f1-4a3d-8454-a09e6b51b3f4");  
			intent.putExtra("title","好友返利");
			startActivity(intent);
			AppUtils.nextEnter(this);
			break;
		case R.id.knowRel:
			intent = new Intent(this, Center_NoticeWebActivity.class);
			intent.putExtra("Toid","aec6bb55-d845-4bcd-96be-cb0201b07f48");  
			intent.putExtra("title","邀请更多好友");
			startActivity(intent);
			AppUtils.nextEnter(this);
			break;
		case R.id.returnBtn:
			finish();
			AppUtils.preEnter(this);
			break;
		}
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
    	boolean result;
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	// Same exit path as the return area: finish, then AppUtils.preEnter, returning true so
	    	// the default back handling does not also run.
	    	finish();
	    	AppUtils.preEnter(this);
	    	result = true;
	    }else {
	    	result = super.onKeyDown(keyCode, event);
	    }
	    return result;
    }
	
	/**
	 * 获取好友信息
	 */
	public void gainFriInfo(){
		// Runs once from onCreate; the callback is built with InviteFriInfo.class, the same type
		// as the inviteFriInfo field that Assign reads.
		GeneralApi.invisitfriends(new InviteFriendCallback(this,  InviteFriInfo.class));
	}
	
	// 获取奖励记录
		public void gainRewardList(){
			// Unlike the account-record requests in the other screens, getPagedData takes no
			// record type, only the page number and page size.
			GeneralApi.getPagedData( String.valueOf(pageIndex), String.valueOf(pageSize),  new RewardInfoCallback(this,  ERewardInfo.class));
		}
}
