/*
 * Base activity that re-reads the saved account id on create and on every resume, and derives a
 * login flag from it. It reports page start and end to two analytics agents in onResume and
 * onPause, and removes itself from the shared activity stack on destroy. checkResult gives
 * subclasses one check for network responses: result code "1" means success and stores the
 * returned token, while any other result toasts the server message.
 */
package com.prisatix.yiyuanhuopin.com.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.IBaseBean;
import com.prisatix.help.AppUtils;
import com.prisatix.help.Logger;
import com.prisatix.help.UserPrefs;

public class BaseActivity extends FragmentActivity{
	/**
	 * Computed once when the class loads, from App.NEW_API at that moment; later changes to
	 * NEW_API do not update it.
	 */
	protected static boolean legacyApi = !App.NEW_API;
	//是否已经登录
	public boolean mIsLogin = false;
	//帐号ID
	public String mAccount_id;

	public String getTAG(){
		return getClass().getSimpleName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(null);
        Logger.d(getTAG());
		mAccount_id = UserPrefs.getAccountId();
		mIsLogin = !TextUtils.isEmpty(mAccount_id);
	}
	@Override
	protected void onStart() {
        super.onStart();
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		TCAgent.onPageStart( this, getTAG());
		Logger.d(getTAG());
		// Re-read on every resume, so a login or logout done on another screen shows up when the
		// user returns here.
		mAccount_id = UserPrefs.getAccountId();
		mIsLogin = !TextUtils.isEmpty(mAccount_id);
		Logger.d("mIsLogin " + getTAG() + "  " + mIsLogin);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		TCAgent.onPageEnd( this, getTAG());
		Logger.d(getTAG());
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
        Logger.d(getTAG());
        AppConfig.activityStack.remove(this);
	}
	@Override
	protected void onRestart() {
		super.onRestart();

	}


	//统一的网络请求回调验证
	public boolean checkResult(IBaseBean res) {
		boolean success1 = false;

		if(res == null) {
			success1 = false;
		}
		else {
			success1 = "1".equals(res.getRes());

			if(success1) {
				com.prisatix.help.UserPrefs.saveToken(res.getPat());
			}
			else if(!TextUtils.isEmpty(res.getMsg())) {
				AppUtils.showToast(res.getMsg());
			}
		}

		return success1;
	}
}
