/*
 * Edits one profile value chosen by the typeId extra: "0" is the nickname, "1" a phone binding
 * with an SMS code, "2" a QQ number, and any other value the referrer ID. init shows only the
 * matching input and prefills it from the content extra. Submitting, by button or through
 * onTitleClick, runs contentSub to read every field and check the active one. submitRevise then
 * sends the change to AccountApi: types 0, 2 and 3 go through editUserInfo and the rest through
 * bindPhone. The code button checks the phone, starts the 60 s countdown and requests a code.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.api.AccountApi;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用户中心个人更改内容用户绑定手机号的界面
 * 
 * @Description:更改个人信息类
 */
public class Center_Mem_ReviseActivity extends SwipeBackActivity implements
		View.OnClickListener {
	private TextView titleTV;
	private LinearLayout twoLayout;
	int bindType;
	ProgressDialog progressDialog;
	private RelativeLayout backLayout;
	private Button submitBtn, gainCodeBtn;
	private EditText nickET, phoneET, codeET, qqET;
	String content, typeId, remark, nickname, phone, code, qq;

	/**
	 * 验证码处理对象
	 */
	private ReviseCodeTimer codeTimer;
	Handler handler = new ReviseMessageHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.center_mem_revise);
		content = getIntent().getStringExtra("content");
		bindType = getIntent().getIntExtra("bind", 0);
		typeId = getIntent().getStringExtra("typeId");
		// Created before init, so the countdown is ready when the code button is first tapped.
		codeTimer = new ReviseCodeTimer(60 * 1000, 1000);
		init();
	}

	public void init() {
		backLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		submitBtn = (Button) findViewById(R.id.submitBtn);
		gainCodeBtn = (Button) findViewById(R.id.gainCodeBtn);
		backLayout.setOnClickListener(this);
		submitBtn.setOnClickListener(this);
		gainCodeBtn.setOnClickListener(this);
		titleTV = (TextView) findViewById(R.id.titleTV);
		nickET = (EditText) findViewById(R.id.nickET);
		phoneET = (EditText) findViewById(R.id.phoneET);
		codeET = (EditText) findViewById(R.id.codeET);
		qqET = (EditText) findViewById(R.id.qqET);
		addEnterKeyListener(this.nickET);
		addEnterKeyListener(this.phoneET);
		addEnterKeyListener(this.codeET);
		addEnterKeyListener(this.qqET);
		twoLayout = (LinearLayout) findViewById(R.id.twoLin);
		if ("0".equals(typeId)) {
			nickET.setVisibility(View.VISIBLE);
			twoLayout.setVisibility(View.GONE);
			qqET.setVisibility(View.GONE);
			if (content != null && !"".equals(content))
				nickET.setText(content);
			titleTV.setText("昵称");
		} else if ("1".equals(typeId)) {
			nickET.setVisibility(View.GONE);
			twoLayout.setVisibility(View.VISIBLE);
			qqET.setVisibility(View.GONE);
			if (content != null && !"".equals(content))
				phoneET.setText(content);
			titleTV.setText("绑定手机号");
		} else if ("2".equals(typeId)) {
			nickET.setVisibility(View.GONE);
			twoLayout.setVisibility(View.GONE);
			qqET.setVisibility(View.VISIBLE);
			if (content != null && !"".equals(content))
				qqET.setText(content);
			titleTV.setText("QQ号码");
		} else {
			nickET.setVisibility(View.GONE);
			twoLayout.setVisibility(View.GONE);
			qqET.setVisibility(View.VISIBLE);
			if (content != null && !"".equals(content))
				qqET.setText(content);
			titleTV.setText("我的推荐人");
			qqET.setHint("请输入推荐人推广ID");
		}

	}

	private void addEnterKeyListener(EditText editText) {
		editText.setOnKeyListener(new ReviseEnterKeyListener(this, editText));
	}

	/**
	 * The which argument is ignored; any title action submits.
	 */
	final void onTitleClick(int which) {
		submitRevise();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			AppUtils.preEnter(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submitBtn:
			submitRevise();
			break;
		case R.id.gainCodeBtn:
			// The countdown starts before the request is sent, so the button stays locked for 60 s
			// whatever the result.
			if (rTwo()) {
				codeTimer.start();
				gainCode();
			}
			break;
		case R.id.returnBtn:
			finish();
			AppUtils.preEnter(this);
			break;
		default:
			break;
		}
	}

	private void submitRevise() {
		if (contentSub()) {
			// The routing relies on contentSub having just refreshed nickname, phone, code and qq.
			if ("0".equals(typeId) || "2".equals(typeId) || "3".equals(typeId)) {
				reviseMemInfo();
			} else {
				submitPhoneBind();
			}
		}
	}

	/**
	 * 提交绑定手机号码
	 */
	private void submitPhoneBind() {
		AccountApi.bindPhone(phone, code,
				(RequestCallBack) new ReviseInfoCallback(this, EAddCar.class));
	}

	/**
	 * 检查必要信息
	 */
	public boolean contentSub() {
		boolean isNext = false;
		nickname = nickET.getText().toString().trim();
		phone = phoneET.getText().toString().trim();
		code = codeET.getText().toString().trim();
		qq = qqET.getText().toString().trim();
		// Only the active type is checked: 0 needs a nickname, 1 a well-formed phone and a code,
		// and 2 a QQ number. Other types have no check, so an empty referrer ID passes.
		if ("0".equals(typeId)) {
			if ("".equals(nickname)) {
				Toast.makeText(Center_Mem_ReviseActivity.this, "请输入您的昵称", 0)
						.show();
				return isNext;
			}
		} else if ("1".equals(typeId)) {
			if ("".equals(phone)) {
				Toast.makeText(Center_Mem_ReviseActivity.this, "请输入手机号码", 0)
						.show();
				return isNext;
			} else if (!isMobileNO(phone)) {
				Toast.makeText(Center_Mem_ReviseActivity.this, "手机号码格式错误", 0)
						.show();
				return isNext;
			} else if ("".equals(code)) {
				Toast.makeText(Center_Mem_ReviseActivity.this, "请输入您的验证码", 0)
						.show();
				return isNext;
			}
		} else if ("2".equals(typeId)) {
			if ("".equals(qq)) {
				Toast.makeText(Center_Mem_ReviseActivity.this, "请输入您的QQ号码", 0)
						.show();
				return isNext;
			}

		}
		isNext = true;
		return isNext;
	}

	public boolean rTwo() {
		boolean isNext = false;
		phone = phoneET.getText().toString().trim();
		if ("".equals(phone)) {
			Toast.makeText(Center_Mem_ReviseActivity.this, "手机号不能为空", 0).show();
			return isNext;
		} else if (!isMobileNO(phone)) {
			Toast.makeText(Center_Mem_ReviseActivity.this, "手机号码格式错误", 0).show();
			return isNext;
		}
		isNext = true;
		return isNext;
	}

	public boolean isMobileNO(String mobiles) {
		// Same 11-digit pattern as the login screen; for example, 18912345678 matches and
		// 12012345678 does not.
		Pattern p = Pattern
				.compile("^((13[0-9])|(17[6-8])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	public void reviseMemInfo() {
		// The qq field serves as the QQ number for type 2 and as the referrer ID for type 3. The
		// unused slot gets an empty string, and no avatar file is sent.
		AccountApi.editUserInfo(nickname, phone, "2".equals(typeId) ? qq : "", "3".equals(typeId) ? qq : "", (File) null,
				(JsonRequestCallback) new ReviseResultCallback(this, EAddCar.class));
	}

	final void hideKeyboard() {
		InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard only when the input method is active and the focused view has a
		// window token.
		if (mInputMethodManager.isActive() && getCurrentFocus() != null
				&& getCurrentFocus().getWindowToken() != null) {
			mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 获取验证码处理函数
	 */
	public void gainCode() {
		// Sends the phone that rTwo just validated and stored.
		AccountApi.bindPhoneThird(phone, "1",
				new SendSmsCallback(this, EAddCar.class));
	}

	class ReviseCodeTimer extends CountDownTimer {
		public ReviseCodeTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		public void onFinish() {
			gainCodeBtn.setText("重新获取");
			gainCodeBtn.setClickable(true);
		}

		public void onTick(long millisUntilFinished) {
			// Locks the button and shows the whole seconds left; for example, 30900 ms reads
			// "30秒". onFinish unlocks it.
			gainCodeBtn.setClickable(false);
			gainCodeBtn.setText(millisUntilFinished / 1000 + "秒");
		}
	}
}
