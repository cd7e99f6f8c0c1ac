/*
 * Drives phone login by password or SMS code, plus QQ, WeChat and Weibo login through ShareSDK.
 * The login button, or Enter on the password or code field, runs contentLog and then userLogin.
 * userLogin sends loginMode, phone, password and code to AccountApi with a callback that holds
 * this activity. A third-party tap sets loginType and calls authorize, and ShareSDK's user-info
 * callbacks become LOGIN_SUCCESSFUL, LOGIN_ERROR or LOGIN_CANCEL messages for the handler. The
 * fields phone, password, codeValue, loginType, openId and unionId are written in one call and
 * read by later ones, so validation must come before userLogin and authorization before
 * otherUserLogin.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.umeng.message.PushAgent;
import com.prisatix.app.AppConfig;
import com.prisatix.broadcastReceiver.SmsBroadcastReceiver;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ELonginInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.help.PrefsHelper;
import com.prisatix.help.PrefsWriter;
import com.prisatix.help.UserPrefs;
import com.prisatix.api.AccountApi;
import com.prisatix.view.dialog.ConfirmDialog;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;
import com.prisatix.yiyuanhuopin.com.fragment.CenterFragment;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 个人登录界面类
 */
public class Center_LoginActivity extends SwipeBackActivity implements
		View.OnClickListener, View.OnKeyListener, PlatformActionListener {
	/**
	 * Static flag shared by all instances; the finish() override resets it to false each time this
	 * screen closes.
	 */
	public static boolean finish = false;
	/**
	 * 封装的意图，方便使用
	 */
	Intent intent = null;
	/**
	 * 输入框，手机号，输入框验证码，注册按钮，登录按钮，忘记密码，QQ，微信，微博登录
	 */
	private EditText userNameEdit, passwordEdit;
	EditText codeET;
	private Button loginBtn, registerBtn, forgetBtn, codeBtn;
	private TextView passwordTab, codeTab;
	private int titleColor, grayColor;
	/**
	 * 0 selects password login and 1 selects SMS-code login; switchLoginMode and contentLog read
	 * it, and userLogin forwards it to the server.
	 */
	private int loginMode;
	private LinearLayout qqLayout, wxLayout, wbLayout;
	/**
	 * 手机号,密码
	 */
	String phone, password;
	private String codeValue;
	ProgressDialog progressDialog;
	private RelativeLayout backLayout;
	InputMethodManager inputMethodManager;
	/**
	 * onClick sets loginType per platform: "1" QQ, "2" WeChat, "3" Weibo; onComplete and saveData
	 * branch on these values.
	 */
	String deviceId, loginType, openId, deviceType;
	private String unionId;
	String thirdPartyToken, thirdPartyExtra, extraInfo, remark;
	float downY;
	LoginCodeTimer codeTimer;
	/**
	 * Codes for the messages that the ShareSDK callbacks post to handler.
	 */
	private final static int LOGIN_SUCCESSFUL = 4, LOGIN_CANCEL = 2;
	private final static int LOGIN_ERROR = 3;
	PushAgent pushAgent;
	private SmsBroadcastReceiver smsReceiver;
	/**
	 * 1 while a QQ, WeChat or Weibo login is under way and 0 for phone login; it is set again
	 * before each attempt.
	 */
	int isThirdPartyLogin = 0;

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Enter on the password or code field runs the same validation and login as the login
		// button. Returning false leaves the key event to the field's default handling.
		if ((keyCode == KeyEvent.KEYCODE_ENTER)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			isThirdPartyLogin = 0;
			if (contentLog()) {
				userLogin();
			}
			return false;
		}
		return false;
	}

	Handler handler = new LoginMessageHandler(this);
	float dp10 = AppUtils.dipToPx(10.0F, AppUtils.getAppContext());
	float screenDensity;

	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.center_login);
		// Adds this screen to the shared activity stack; the on-screen return button clears that
		// stack.
		AppConfig.activityStack.add(this);
		pushAgent = PushAgent.getInstance(this);
		init();
		initShareSdk(this);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// 60 s countdown with 1 s ticks for the code button; it changes the button only once it is
		// started.
		codeTimer = new LoginCodeTimer(60 * 1000, 1000);
	}

	public void init() {
		userNameEdit = (EditText) findViewById(R.id.userNameET);
		passwordEdit = (EditText) findViewById(R.id.userpassET);
		codeET = (EditText) findViewById(R.id.codeET);
		passwordTab = (TextView) findViewById(R.id.tv_0);
		codeTab = (TextView) findViewById(R.id.tv_1);

		codeBtn = (Button) findViewById(R.id.codeBtn);
		backLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		loginBtn = (Button) findViewById(R.id.loginBtn);

		registerBtn = (Button) findViewById(R.id.registerBtn);
		forgetBtn = (Button) findViewById(R.id.forgetBtn);

		qqLayout = (LinearLayout) findViewById(R.id.qqLin);
		wxLayout = (LinearLayout) findViewById(R.id.wxLin);
		wbLayout = (LinearLayout) findViewById(R.id.wbLin);

		loginBtn.setOnClickListener(this);
		registerBtn.setOnClickListener(this);
		forgetBtn.setOnClickListener(this);
		qqLayout.setOnClickListener(this);
		wxLayout.setOnClickListener(this);
		wbLayout.setOnClickListener(this);
		codeBtn.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		findViewById(R.id.ll_password).setOnClickListener(this);
		findViewById(R.id.ll_code).setOnClickListener(this);
		/**
		 * 滑动隐藏输入法代码
		 */
		ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		scrollView.setOnTouchListener(new LoginKeyboardHider(this));
		/**
		 * 读取保存的用户名和密码
		 */
		String name = PrefsHelper.getString(this, "name");
		String password = PrefsHelper.getString(this, "password");
		// Prefills the fields from saved preferences; an empty stored value leaves the field as
		// laid out.
		if (!name.equals("")) {
			userNameEdit.setText(name);
		}
		if (!password.equals("")) {
			passwordEdit.setText(password);
		}
		passwordEdit.setOnKeyListener(this);
		codeET.setOnKeyListener(this);
		grayColor = getResources().getColor(R.color.gray);
		titleColor = getResources().getColor(R.color.titleColor);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_password:
			loginMode = 0;
			switchLoginMode();
			break;
		case R.id.ll_code:
			loginMode = 1;
			switchLoginMode();
			break;
		case R.id.codeBtn:
			if (rOne()) {
				gainCode();
			}
			break;
		case R.id.forgetBtn:

			intent = new Intent(this, Center_L_ForgetActivity.class);
			startActivity(intent);
			AppUtils.nextEnter(this);
			break;
		case R.id.registerBtn:

			intent = new Intent(this, Center_RegisterActivity.class);
			startActivity(intent);
			AppUtils.nextEnter(this);
			break;
		case R.id.loginBtn:
			isThirdPartyLogin = 0;
			if (contentLog())
				userLogin();
			break;
		// Each platform branch records loginType before authorize, because onComplete and saveData
		// read it after the asynchronous callback.
		case R.id.wxLin:
			isThirdPartyLogin = 1;
			loginType = "2";
			authorize(ShareSDK.getPlatform(Wechat.NAME));
			AppUtils.showToast("正在启动微信");
			break;
		case R.id.qqLin:
			isThirdPartyLogin = 1;
			loginType = "1";
			authorize(ShareSDK.getPlatform(QQ.NAME));
			AppUtils.showToast("正在启动QQ");
			break;
		case R.id.wbLin:
			isThirdPartyLogin = 1;
			loginType = "3";
			authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
			break;
		// The return button also empties the shared activity stack; the back key does not.
		case R.id.returnBtn:
			finish();
			AppUtils.preEnter(this);
			AppConfig.activityStack.clear();
			break;
		default:
			break;
		}
	}

	/**
	 * 校验手机号
	 */
	public boolean rOne() {
		// Uses the same phone checks as contentLog before a code request. For example, "" shows
		// the empty toast, "1234" shows the format toast, and "13812345678" passes and leaves
		// phone set for gainCode.
		boolean isNext = false;
		phone = userNameEdit.getText().toString().trim();
		if ("".equals(phone)) {
			Toast.makeText(Center_LoginActivity.this, "手机号不能为空", 0).show();
		} else if (!isMobileNO(phone)) {
			Toast.makeText(Center_LoginActivity.this, "手机号码格式错误", 0).show();
		} else
			isNext = true;
		return isNext;
	}

	/**
	 * Relies on rOne having just stored the validated phone.
	 */
	public void gainCode() {
		AccountApi.bindPhoneThird(phone, "2", new LoginCountdownCallback(this,
				EAddCar.class));
	}

	private void switchLoginMode() {
		// Mode 0 highlights the password tab and shows the password field; mode 1 highlights the
		// code tab and shows the code field and its button.
		boolean passwordMode = loginMode == 0;
		passwordTab.setTextColor(passwordMode ? titleColor : grayColor);
		codeTab.setTextColor(passwordMode ? grayColor : titleColor);
		passwordEdit.setVisibility(passwordMode ? View.VISIBLE : View.GONE);
		codeET.setVisibility(passwordMode ? View.GONE : View.VISIBLE);
		codeBtn.setVisibility(passwordMode ? View.GONE : View.VISIBLE);
	}

	public boolean contentLog() {
		boolean isNext = false;
		/**
		 * 获取输入框输入的用户名和密码
		 */
		phone = userNameEdit.getText().toString().trim();
		password = passwordEdit.getText().toString().trim();
		codeValue = codeET.getText().toString().trim();
		// Checks run in order and stop at the first failure. The password is required only in mode
		// 0 and the code only in mode 1, so an empty password still passes in code mode.
		if ("".equals(phone)) {
			Toast.makeText(Center_LoginActivity.this, "手机号不能为空", 0).show();
		} else if ("".equals(password) && loginMode == 0) {
			Toast.makeText(Center_LoginActivity.this, "密码不能为空", 0).show();
		} else if (!isMobileNO(phone)) {
			Toast.makeText(Center_LoginActivity.this, "手机号码格式错误", 0).show();
		} else if (TextUtils.isEmpty(codeValue) && 1 == loginMode) {
			AppUtils.showToast("验证码不能为空");
		} else
			isNext = true;
		return isNext;
	}

	/**
	 * 判断手机号码格式
	 * 
	 */
	public static boolean isMobileNO(String mobiles) {
		// Accepts exactly 11 digits: a 13x, 176–178, 15x other than 154, or 18x prefix followed by
		// eight digits. For example, 15812345678 matches, while 15412345678 and 1381234567 do not.
		Pattern p = Pattern
				.compile("^((13[0-9])|(17[6-8])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	public void finish() {
		super.finish();
		finish = false;
	}

	/**
	 * 登录接口上传用户名和密码
	 */
	public void userLogin() {
		// Sends the values contentLog last stored; the password is sent even in code mode, and the
		// code even in password mode.
		AccountApi.bindPhoneAndPassword(loginMode, phone, password, codeValue,
				new LoginSuccessCallback(this, ELonginInfo.class));
	}

	public void saveData(int isLogin, ELonginInfo bean, String tag) {
		// Decodes the account id before storing it; the reporting and analytics calls run only
		// when the server returned a non-empty td_id.
		String memId = bean.getAccount_id();
		String tCode = bean.getTd_id();
		memId = AppUtils.decodeAndDecrypt(memId);
		if (!TextUtils.isEmpty(tCode)) {
			DeviceReporter.sendDeviceMsg(tCode);

			if ("1".equals(loginType)) {
				com.umeng.analytics.MobclickAgent.onProfileSignIn("QQ", "" + tCode);
			} else if ("2".equals(loginType)) {
				com.umeng.analytics.MobclickAgent.onProfileSignIn("WECHAR", "" + tCode);
			}
			// isLogin 100 adds a plain sign-in event and, further down, marks the phone as bound
			// in both preference stores.
			if (100 == isLogin) {
				com.umeng.analytics.MobclickAgent.onProfileSignIn(tCode);
			}
			setPushTags(tag);
			com.tendcloud.appcpa.TalkingDataAppCpa.onLogin(tCode);
			DeviceReporter.sendDeviceMsgDNA(0L);
		}
		// Saves the current phone field as name on every login, including third-party ones,
		// together with the decoded member id and td_id.
		new PrefsWriter(this).putValue("name", phone)
				.putValue("memberId", memId)
				.putValue("code", tCode).apply();
		if (100 == isLogin) {
			PrefsHelper.putBoolean2(this, "isBindNum", true);
			UserPrefs.putValue("isBindNum", true);
		}
		// A newThrid value of "1" sets the static flag that CenterFragment reads.
		CenterFragment.prizeDialogShown = "1".equals(bean.getNewThrid());
	}

	public void otherUserLogin() {
		// Uses openId, unionId, loginType and the token fields set by the earlier authorization
		// callbacks.
		AccountApi.thirdPartyLogin(openId, unionId, loginType,
				thirdPartyToken, thirdPartyExtra, new LoginBindCallback(this,
						ELonginInfo.class));
	}

	private void setPushTags(String account) {
		PushTagRegisterThread pushThread = new PushTagRegisterThread(this,
				account);
		pushThread.start();
	}

	/**
	 * 提示绑定手机号信息
	 * 
	 */
	final void showBindPhoneDialog() {
		String msg = "您现在用的是授权登陆，为了能够及时接收中奖发货信息，建议您绑定手机号码。";
		ConfirmDialog confirmDialog = new ConfirmDialog(this, "绑定手机号码", msg,
				new BindDialogListener(this));
		confirmDialog.setBtnConfirm("填写号码");
		confirmDialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the screen with the reverse transition but leaves the activity stack
		// intact.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			AppUtils.preEnter(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void authorize(Platform plat) {
		if (plat == null) {
			return;
		}

		// Removing a cached account forces a fresh authorization each time. showUser then requests
		// user info, and the result comes back through onComplete, onError or onCancel with
		// ACTION_USER_INFOR.
		if (plat.isValid()) {
			plat.removeAccount();
		}
		plat.setPlatformActionListener(this);
		plat.SSOSetting(false);
		plat.showUser(null);
	}

	@SuppressWarnings("rawtypes")
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		// Only user-info results are handled. For WeChat, a missing unionid key makes toString
		// throw, which is caught and posted as LOGIN_ERROR. Otherwise the handler receives the
		// platform name and the result map.
		if (action == Platform.ACTION_USER_INFOR) {
			try {
				if ("2".equals(loginType)) {
					unionId = res.get("unionid").toString();
				}
				System.out.println("unionidunionidunionidunionid  " + unionId);
				Message msg = new Message();
				msg.what = LOGIN_SUCCESSFUL;
				msg.obj = new Object[] { platform.getName(), res };
				handler.sendMessage(msg);
			} catch (Exception e) {
				handler.sendEmptyMessage(LOGIN_ERROR);
			}
		}
	}

	public void onError(Platform platform, int action, Throwable t) {
		if (action == Platform.ACTION_USER_INFOR) {
			handler.sendEmptyMessage(LOGIN_ERROR);
		}
		t.printStackTrace();
	}

	public void onCancel(Platform platform, int action) {
		if (action == Platform.ACTION_USER_INFOR) {
			handler.sendEmptyMessage(LOGIN_CANCEL);
		}
	}

	private void initShareSdk(Context context) {
		ShareSDK.initSDK(context);
	}

	public static com.tencent.tauth.Tencent mTencent;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// QQ授权登录返回
		if (requestCode == 10100) {
			// When QQ's result returns through this activity, TencentLoginListener parses it into
			// mTencent and openId, and then otherUserLogin sends the third-party login.
			if (resultCode == 10101) {
				com.tencent.tauth.Tencent.handleResultData(data, new TencentLoginListener());
				otherUserLogin();
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registers the SMS receiver once; later onStart calls return early because smsReceiver
		// stays set. Priority 1000 places it early among ordered-broadcast receivers.
		if (smsReceiver != null) {
			return;
		}
		smsReceiver = new SmsBroadcastReceiver();
		final IntentFilter filter = new IntentFilter(
				"android.provider.Telephony.SMS_RECEIVED");
		filter.setPriority(1000);
		this.registerReceiver(smsReceiver, filter);
		smsReceiver.setOnReceivedMessageListener(new SmsCodeReceiver(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration made in onStart.
		this.unregisterReceiver(smsReceiver);
	}

	class LoginCodeTimer extends CountDownTimer {
		public LoginCodeTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		/**
		 * Makes the button clickable again for another request.
		 */
		public void onFinish() {
			codeBtn.setText("重新获取");
			codeBtn.setClickable(true);
		}

		/**
		 * Disables the button and shows the whole seconds left; with 45300 ms remaining it reads
		 * "45秒".
		 */
		public void onTick(long millisUntilFinished) {
			codeBtn.setClickable(false);
			codeBtn.setText(millisUntilFinished / 1000 + "秒");
		}
	}

	/**
	 * QQ登陆回调监听器类
	 */
	private class TencentLoginListener implements com.tencent.tauth.IUiListener {

		@Override
		public void onComplete(Object response) {
			// A null or empty response shows a failure toast. Token, expiry and openid are stored
			// in mTencent and openId only when all three are non-empty.
			if (null == response) {
				Toast.makeText(Center_LoginActivity.this, "登录失败", 0).show();
				return;
			}
			JSONObject jsonResponse = (JSONObject) response;
			if (null != jsonResponse && jsonResponse.length() == 0) {
				Toast.makeText(Center_LoginActivity.this, "登录失败", 0).show();
				return;
			}
			try {
				String accessToken = jsonResponse.optString("access_token");
				String expires = jsonResponse.optString("expires_in");
				String openId = jsonResponse.optString("openid");
				if (!TextUtils.isEmpty(accessToken)
						&& !TextUtils.isEmpty(expires)
						&& !TextUtils.isEmpty(openId)) {
					mTencent.setAccessToken(accessToken, expires);
					mTencent.setOpenId(openId);
					Center_LoginActivity.this.openId = openId;
				}
			} catch (Exception e) {
			}
		}

		@Override
		public void onCancel() {
		}

		@Override
		public void onError(com.tencent.tauth.UiError arg0) {
		}

	}
}
