package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.message.PushAgent;
import com.prisatix.api.GeneralApi;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.help.PrefsHelper;
import com.prisatix.view.dialog.ConfirmDialog;
import com.prisatix.yiyuanhuopin.com.base.BaseActivity;

import java.io.File;

/**
 * Launcher: splash with the server's ad image and a skip countdown, the version check (update
 * dialog), push registration and the device check. A first open goes on to the guide pages,
 * later opens to the main screen.
 */
public class StartActivity extends BaseActivity {
	/** Server time from the version reply, sent back with the device report. */
	public static String mNowticks;
	ImageView adImageView;
	View rqRelativeLayout, cancelLayout, skipLayout;
	Handler handler = new CountdownHandler(this);
	int countdown = 3;
	TextView timeView;
	String firstGuide, forceUpdate, apkUrl, updateContent, adUrl, adName, unusedString;
	float latestVersion;
	/**
	 * firstGuide "1": the guide pages were not seen here yet. noOneOpen: the guide follows (first
	 * open). isExiting: no automatic jump any more (left, or the update dialog decides).
	 */
	boolean isExiting, noOneOpen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		adImageView = (ImageView) findViewById(R.id.advertising);
		rqRelativeLayout = findViewById(R.id.rqRel);
		cancelLayout = findViewById(R.id.txt_cancel);
		skipLayout = findViewById(R.id.rqRel1);
		timeView = (TextView) findViewById(R.id.tv_timer);
		skipLayout.setOnClickListener(new SkipClickListener(this));
		firstGuide = "1".equals(PrefsHelper.getString(this, "fristG")) ? "0" : "1";
		noOneOpen = "1".equals(firstGuide);
		PushAgent.getInstance(this).enable(new PushRegisterCallback(this));
		GeneralApi.version(new VersionCheckCallback2(this));
		GeneralApi.deviceExist(new StartCheckCallback(this, AppUtils.getMetaData(this, "UMENG_APPKEY")));
	}

	/** showWelcome: a new device, or the guide not seen yet. */
	void startDataSdk(boolean showWelcome, String key) {
		DeviceReporter.startCollect(this, key);
		noOneOpen = showWelcome;
		if (noOneOpen) delayedJump(0);
	}

	void delayedJump(int delay) {
		handler.postDelayed(new StartTimeoutRunnable(this), delay);
	}

	void jumpToMain() {
		isExiting = true;
		startActivity(new Intent(this, noOneOpen ? GuidePageActivity.class : MainNewActivity.class));
		finish();
		AppUtils.nextEnter(this);
	}

	void checkVersion() {
		if (AppUtils.getAppVersion() < latestVersion) {
			isExiting = true;
			ConfirmDialog dialog = new ConfirmDialog(this, "更新提示", updateContent, new UpdateDialogListener2(this));
			dialog.setBtnConfirm("更新");
			dialog.show();
		}
	}

	/** Shows the ad saved under its name, or downloads it first. */
	void updateAdFile() {
		if (isExiting) return;
		File file = new File(getDir("ad", MODE_PRIVATE), adName);
		if (file.exists()) {
			handler.post(new SplashImageRunnable(this, file));
			return;
		}
		new HttpUtils().download(adUrl, file.getAbsolutePath(), false, false, new RequestCallBack<File>() {
			@Override
			public void onSuccess(ResponseInfo<File> info) {
				if (!isExiting) handler.post(new SplashImageRunnable(StartActivity.this, info.result));
			}

			@Override
			public void onFailure(HttpException e, String s) {
				delayedJump(0);
			}
		});
	}

	/** No ad any more: drops the saved ones and goes on. */
	void deteleBg() {
		for (File f : getDir("ad", MODE_PRIVATE).listFiles()) f.delete();
		delayedJump(0);
	}

	@Override
	protected void onDestroy() {
		isExiting = true;
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
