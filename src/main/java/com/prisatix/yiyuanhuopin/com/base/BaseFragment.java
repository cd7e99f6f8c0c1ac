/*
 * Base fragment that copies the host activity's account id and login flag in onActivityCreated and
 * again on every resume. It logs lifecycle steps under its class name and repeats the activity's
 * response check. The host must be a BaseActivity, so the copied values are whatever that activity
 * last read from saved preferences.
 */
package com.prisatix.yiyuanhuopin.com.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.prisatix.eneity.IBaseBean;
import com.prisatix.help.AppUtils;
import com.prisatix.help.Logger;
import com.prisatix.help.UserPrefs;

public class BaseFragment extends Fragment{
	protected boolean created;
	protected String accountId;
	public boolean isLoggedIn;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate and never cleared in this class, so it only tells subclasses that
        // onCreate has run at least once.
        created = true;
        Logger.d(this.getLogTag());
    }

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast throws ClassCastException if the fragment is hosted by an activity that does
		// not extend BaseActivity.
		accountId = ((BaseActivity) getActivity()).mAccount_id;
		isLoggedIn = ((BaseActivity) getActivity()).mIsLogin;
	}

    @Override
    public void onStart() {
        super.onStart();
        Logger.d(this.getLogTag());
    }
	@Override
	public void onResume() {
		super.onResume();
		Logger.d(this.getLogTag());
		accountId = ((BaseActivity) getActivity()).mAccount_id;
		isLoggedIn = ((BaseActivity) getActivity()).mIsLogin;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(this.getLogTag());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public String getLogTag() {
        return this.getClass().getSimpleName();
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
                UserPrefs.saveToken(res.getPat());
            }
            else if(!TextUtils.isEmpty(res.getMsg())) {
                AppUtils.showToast(res.getMsg());
            }
        }

        return success1;
    }
}
