/*
 * Shows the member profile page: a list whose header holds the member's name, balance, points and
 * ID, followed by menu rows taken from the member info. Becoming visible schedules
 * CenterRefreshTask 800 ms later on HttpHelper.handler, and that task calls loadMemberInfo once
 * the base fragment's created flag is set. MemberInfoCallback then stores memberInfo and elements
 * here, may show the popup and prize dialogs, and calls refreshMemberView to redraw the header for
 * the logged-in or logged-out state. The inflated view is kept across onCreateView calls. Header
 * clicks and menu-row clicks start the matching activities, sending the user to login where
 * needed.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.F_CenterAdapter;
import com.prisatix.eneity.MemberInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.HttpHelper;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.Logger;
import com.prisatix.help.PrefsHelper;
import com.prisatix.api.AccountApi;
import com.prisatix.view.PopupDialog;
import com.prisatix.view.dialog.ConfirmDialog;
import com.prisatix.yiyuanhuopin.com.Center_FuncEightActivity;
import com.prisatix.yiyuanhuopin.com.Center_FuncFiveActivity;
import com.prisatix.yiyuanhuopin.com.Center_FuncFourActivity;
import com.prisatix.yiyuanhuopin.com.Center_FuncNineActivity;
import com.prisatix.yiyuanhuopin.com.Center_FuncOneActivity;
import com.prisatix.yiyuanhuopin.com.Center_FuncSevenActivity;
import com.prisatix.yiyuanhuopin.com.Center_FuncTwoActivity;
import com.prisatix.yiyuanhuopin.com.Center_LoginActivity;
import com.prisatix.yiyuanhuopin.com.Center_MemberInfoActivity;
import com.prisatix.yiyuanhuopin.com.Center_NoticeWebActivity;
import com.prisatix.yiyuanhuopin.com.Center_SetUpActivity;
import com.prisatix.yiyuanhuopin.com.Center_SignActivity;
import com.prisatix.yiyuanhuopin.com.F_TheSunActivity;
import com.prisatix.yiyuanhuopin.com.H_RechargeActivity;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.App;
import com.prisatix.yiyuanhuopin.com.base.BaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CenterFragment extends BaseFragment implements View.OnClickListener{
	private TextView headProfile, balanceTV, integralTV,
			cashTV, nickallTV, promptTV, numTV, goldTV, nameTV;
	private ViewGroup momotanchuang;
	private ListView menuListView;
	private CircleImageView headImg; 
	/**
	 * Lets checkPrize show the prize dialog at most once per fragment instance; it is set false
	 * when the dialog is shown and nothing in this class resets it.
	 */
	private boolean prizeFlag = true;

	private F_CenterAdapter adapter; 
	/** 一级页面 **/
	List<MemberInfo.ElementsBean> elements;

	private View view, headerView;
	private View fCenterTitle;

	/**
	 * Shared by the onClick branches; each branch that uses it overwrites it before starting an
	 * activity.
	 */
	Intent intent = null;

	/**
	 * Starts as an empty MemberInfo and is replaced by MemberInfoCallback on each response.
	 */
	MemberInfo memberInfo = new MemberInfo();
	/**
	 * Mirrors the last setUserVisibleHint value; showPromptDialog and checkPrize read it.
	 */
	private boolean userVisible;

	/**
	 * CenterItemClickListener indexes this with a menu row's menu_id minus one. For example,
	 * menu_id "3" opens the third entry, Center_FuncFourActivity, and ids of 8 or more are
	 * ignored.
	 */
	static final Class<?>[] funcActivities = { Center_FuncSevenActivity.class,
			F_TheSunActivity.class, Center_FuncFourActivity.class,
			Center_FuncTwoActivity.class, Center_FuncOneActivity.class,
			Center_FuncFiveActivity.class, Center_FuncNineActivity.class };
	private ViewGroup momoLayout;
	private String centerImgUrl;
	private ImageView backImageView;
	/**
	 * setUserVisibleHint posts and removes this same instance, so removeCallbacks can cancel a
	 * pending run.
	 */
	Runnable refreshTask = new CenterRefreshTask(this);

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		userVisible = isVisibleToUser; 
		if (isVisibleToUser) {
			// Because of the 800 ms delay, swiping quickly past the page removes the task before
			// it runs, so no member request is sent.
			HttpHelper.handler.postDelayed(refreshTask, 800L);
		} else {
			HttpHelper.handler.removeCallbacks(refreshTask);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {  
		// The view is inflated only once and then reused. Detaching it from its old parent lets
		// the new container add it without the exception Android throws for a child that already
		// has a parent.
		if (view == null) {
			init(inflater, container);
		}
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) { 
			parent.removeView(view);
		}
		return view;
	}

	private void init(LayoutInflater inflater, ViewGroup container) {
		view = inflater.inflate(R.layout.fragment_center, container, false);
		ViewUtils.inject(this, view);
		findViewById();
		// loadAdapter must run after findViewById because it sets the adapter on menuListView.
		// refreshIfVisible then requests member info only if created is set.
		loadAdapter();
		refreshIfVisible();
	}

	public void findViewById() {   
		momoLayout = (RelativeLayout) view.findViewById(R.id.setupRel);
		momotanchuang = (RelativeLayout) view.findViewById(R.id.fuct8Rel);
		fCenterTitle = view.findViewById(R.id.titleTV);
		menuListView = (ListView) view.findViewById(R.id.list);
		// 头部view
		headerView = View.inflate(getActivity(), R.layout.f_center_h, null);
		// The header takes list position 0, so CenterItemClickListener subtracts one from the
		// position to index elements.
		menuListView.addHeaderView(headerView);

		/** 积分 **/
		integralTV = (TextView) headerView.findViewById(R.id.integralTV);
		headImg = (CircleImageView) headerView.findViewById(R.id.headImg);
		nameTV = (TextView) headerView.findViewById(R.id.nickTV);
		numTV = (TextView) headerView.findViewById(R.id.numTV);
		/** 金币 **/
		goldTV = (TextView) headerView.findViewById(R.id.goldTV);
		/** 消息 **/
		cashTV = (TextView) headerView.findViewById(R.id.messTV);
		/** id **/
		balanceTV = (TextView) headerView.findViewById(R.id.idTV);
		nickallTV = (TextView) headerView.findViewById(R.id.cccccc);
		promptTV = (TextView) headerView.findViewById(R.id.tv_sign);
		headProfile = (TextView) headerView.findViewById(R.id.tv_recharge);
		backImageView = headerView.findViewById(R.id.backImageView);

		headImg.setOnClickListener(this);
		promptTV.setOnClickListener(this);
		headProfile.setOnClickListener(this);
		momoLayout.setOnClickListener(this);
		momotanchuang.setOnClickListener(this);
	}
  
	/**
	 * Redraws the header from memberInfo for the logged-in or logged-out state. When logged in but
	 * memberInfo or nameTV is missing, it returns before touching any view.
	 */
	public void refreshMemberView() throws Exception {
		if (isLoggedIn) {
			if (memberInfo == null || nameTV == null) {
				return;
			}
			
			nameTV.setText("" + memberInfo.getNickname());
			
			//显示拼币的元的信息
			String numStr = "拼币："+"<font color=#D93B56>"+memberInfo.getQmoney()+"</font>元";
			goldTV.setText(Html.fromHtml(numStr));
			
			String intigal ="积分："+"<font color=#4BA9E5>"+memberInfo.getCredit()+ "</font>";
			integralTV.setText(Html.fromHtml(intigal));
			balanceTV.setText("ID：" + memberInfo.getTd_id());
			ImageLoader.display(getActivity(), memberInfo.getHead_url(), headImg);
			headProfile.setText("充值");
		} else {
			headProfile.setText("登录");
			headImg.setImageResource(R.drawable.headimg);
		}
		
		nameTV.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
		// goldTV uses INVISIBLE rather than GONE when logged out, so it keeps its space in the
		// header layout.
		goldTV.setVisibility(isLoggedIn ? View.VISIBLE: View.INVISIBLE);
		integralTV.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
		promptTV.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
		balanceTV.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
		nickallTV.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
		// Gives the menu rows from the latest response to the adapter on every refresh, in both
		// states.
		adapter.setDataListNotinfyChanged(true, elements); 
		// The background image loads only while centerImgUrl is still empty, so the first
		// non-empty URL is kept and later ones are not displayed.
		if(TextUtils.isEmpty(centerImgUrl) && memberInfo != null && !TextUtils.isEmpty(memberInfo.getMyCenterImg())){
			centerImgUrl = memberInfo.getMyCenterImg();
			AppConfig.bitmapUtils.display(backImageView, centerImgUrl);
		}
		momotanchuang.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
	}
 
	private void loadAdapter() {
		 adapter = new F_CenterAdapter(getActivity(), elements);  
		 menuListView.setAdapter(adapter);  
		menuListView.setOnItemClickListener(new CenterItemClickListener(this)); 
	}

	/**
	 * Static, so all CenterFragment instances share this flag; MemberInfoCallback shows the popup
	 * only while it is true.
	 */
	public static boolean prizeDialogShown; //记录中奖弹出框的显示状态
	/**
	 * Shows the popup that leads to Center_FuncFourActivity.
	 */
	public void showPromptDialog(){
		// The flag is cleared only when the page is visible, but the popup is shown in either
		// case.
		if(userVisible && prizeDialogShown){
			prizeDialogShown = false;
		}
		PopupDialog dialog=
		new PopupDialog(getActivity(), R.style.TANCStyle, new CenterFuncDialogListener(this));
		dialog.show();   
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	//刷新页面  
	public void refreshIfVisible() { 
		// created is a flag of BaseFragment. Until it is set, both init and CenterRefreshTask skip
		// the member request.
		if (created) {
			loadMemberInfo();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.headImg:// 填写个人信息
			if (isLoggedIn) {
				intent = new Intent(getActivity(), Center_MemberInfoActivity.class);
			} else {
				intent = new Intent(getActivity(), Center_LoginActivity.class);
			}
			startActivity(intent);
			break; 
		case R.id.tv_recharge:// 充值
			if (isLoggedIn) {
				intent = new Intent(getActivity(), H_RechargeActivity.class);
			} else {
				intent = new Intent(getActivity(), Center_LoginActivity.class);
			}
			startActivity(intent);
			AppUtils.nextEnter(getActivity());
			break;

		case R.id.tv_sign:/** 签到 **/
			// When App.mDebug is set, the native sign-in screen always opens, whatever iosSign
			// holds.
			if (App.mDebug) {
				Intent signIntent = new Intent(getActivity(),Center_SignActivity.class);
				startActivity(signIntent);
				AppUtils.nextEnter(getActivity());
				break;
			}
			// A non-empty iosSign is used as a web page URL, with the account id, the app version
			// and the stored "code" preference appended as query parameters.
			if(TextUtils.isEmpty(memberInfo.getIosSign())){
				Intent signIntent = new Intent(getActivity(),Center_SignActivity.class);
				startActivity(signIntent);
				AppUtils.nextEnter(getActivity());
			} else {
				Intent webIntent = new Intent(getActivity(),Center_NoticeWebActivity.class);
				webIntent.putExtra("type", "sign");
				webIntent.putExtra("url", memberInfo.getIosSign() + "?Account_id=" + accountId
						+ "&version=" + AppUtils.getAppVersion() + "&Td_id=" + PrefsHelper.getString(getActivity(), "code"));
				startActivity(webIntent);
			}
			
			break;
		case R.id.fuct8Rel:
			intent =new Intent(getActivity(), Center_FuncEightActivity.class);
			// The four counts are passed only when memberInfo exists; otherwise the activity
			// starts without these extras.
			if(memberInfo != null ){
				intent.putExtra("newsCount",     memberInfo.getNewsCount());
				intent.putExtra("gainCount",     memberInfo.getGainCount());
				intent.putExtra("goodsCount",    memberInfo.getGoodsCount());
				intent.putExtra("feedbackCount", memberInfo.getFeedbackCount());
			}
			startActivity(intent);          
			AppUtils.nextEnter(getActivity());
			break;
			
		case R.id.setupRel:
			intent = new Intent(getActivity(), Center_SetUpActivity.class);
			startActivity(intent);
			AppUtils.nextEnter(getActivity());
			break;
		}
	}

	
	public void loadMemberInfo(){
		AccountApi.getDetail(new MemberInfoCallback(this, MemberInfo.class));
	}
	
	/**
	 * Shows the prize dialog only when all of these hold: the page is visible and created, this
	 * instance has not shown the dialog before, and memberInfo reports a non-null gain count other
	 * than "0". Confirming the dialog opens Center_FuncTwoActivity.
	 */
	public void checkPrize(){
		Logger.trace();
		if(!userVisible || !created
				|| !prizeFlag
				|| memberInfo == null
				|| "0".equals(memberInfo.getGainCount())
				|| memberInfo.getGainCount() == null){
			return;
		}
		
		prizeFlag = false;
		ConfirmDialog cd = new ConfirmDialog(getActivity(), "中奖了", "恭喜您，有待发货奖品等您确认地址，赶紧去看看吧！", new CenterPrizeDialogListener(this));
		
		cd.setBtnConfirm("好的");
		// 8388611 is Gravity.START, so the message is aligned to the start edge. The content
		// height is 50 dp converted to pixels for this screen.
		cd.setContentGravity(8388611);
		cd.setContentHeight((int) AppUtils.dipToPx(50.0F, getActivity()));
		cd.show();
	}
}
