/*
 * Resets a forgotten password in two steps. The code button checks the phone field, starts a
 * 60-second countdown that locks the button, shows a progress dialog and asks AccountApi to send a
 * code. The confirm button checks phone, code and password, then asks AccountApi to check the
 * code. forgetPass sends the reset using the phone, password and code fields, so it relies on
 * contentForOne having filled them. Each callback and ForgetHandler is given this activity.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.api.AccountApi;
import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Desction:设置新密码
 */
public class Center_L_ForgetActivity extends SwipeBackActivity implements View.OnClickListener {
    String text = "";
    private RelativeLayout returnLayout;
    private Button gainCodeButton;
    private Button sureButton;
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText passwordEdit;
    String phone;
    String password;
    String code;
    String tempText;
    ProgressDialog progressDialog;
    /**
     * Created once in onCreate and reused for every code request. It is cancelled in onDestroy so
     * that no tick touches the button after the screen is gone.
     */
    private CodeCountDownTimer codeTimer;
    Handler handler = new ForgetHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_l_forget);
        init();
        codeTimer = new CodeCountDownTimer(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        codeTimer.cancel();
        super.onDestroy();
    }

    public void init() {
        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        gainCodeButton = (Button) findViewById(R.id.gainCodeBtn);
        sureButton = (Button) findViewById(R.id.sureBtn);
        returnLayout.setOnClickListener(this);
        gainCodeButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        phoneEdit = (EditText) findViewById(R.id.userNameET);
        codeEdit = (EditText) findViewById(R.id.codeET);
        passwordEdit = (EditText) findViewById(R.id.userPassET);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.returnBtn:
                finish();
                AppUtils.preEnter(this);
                break;
            case R.id.gainCodeBtn:
                // The countdown starts before the send request, so the button is locked before any
                // response arrives.
                if (contentCode()) {
                    codeTimer.start();
                    gainCode();
                }
                break;
            case R.id.sureBtn:
                if (contentForOne()) {
                    inspectCode();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            AppUtils.preEnter(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void inspectCode() {
        AccountApi.checkCode(phone, code, (RequestCallBack) new ForgetSubmitCallback(this, EAddCar.class));
    }

    /**
     * Reads and trims all three inputs into the shared phone, password and code fields, then
     * checks them in order and shows a toast for the first failure only. For example, with both
     * phone and code empty, only the missing phone is reported. Returns true only when every check
     * passes.
     */
    public boolean contentForOne() {
        phone = phoneEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();
        code = codeEdit.getText().toString().trim();
        boolean isOK = false;
        if ("".equals(phone)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (!isMobileNO(phone)) {
            Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
        } else if ("".equals(code)) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(password)) {
            Toast.makeText(this, "设置密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            isOK = true;
        }
        return isOK;
    }

    /**
     * Checks the phone alone and stores it in the phone field that gainCode sends.
     */
    public boolean contentCode() {
        boolean isOK = false;
        phone = phoneEdit.getText().toString().trim();
        if ("".equals(phone)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (!isMobileNO(phone)) {
            Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
        } else {
            isOK = true;
        }
        return isOK;
    }

    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            gainCodeButton.setText("获取短信验证码");
            gainCodeButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            gainCodeButton.setClickable(false);
            gainCodeButton.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    public boolean isMobileNO(String mobiles) {
        // Accepts one of the listed three-character prefixes followed by eight digits: 13 with any
        // digit, 17 with 6 to 8, 15 with any digit but 4, or 18 with 0, 2 or 5 to 9. matches()
        // requires the whole string to fit, so a leading plus sign fails.
        Pattern p = Pattern.compile("^((13[0-9])|(17[6-8])|(15[^4,\\D])|(18[0,2,5-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public void forgetPass() {
        AccountApi.resetPassword(phone, password, code, new ForgetSuccessCallback(this, EAddCar.class));
    }

    public void gainCode() {
        // The dialog is cancelable, so the user can dismiss it with back while the send request is
        // still running.
        progressDialog = ProgressDialog.show(this, null, "获取中...");
        progressDialog.setCancelable(true);
        AccountApi.sendCode(phone, "2", new ForgetCallback(this, EAddCar.class));
    }
}
