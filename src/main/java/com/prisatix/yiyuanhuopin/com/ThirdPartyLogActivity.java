/*
 * Phone-code login screen. Each click first reads and trims both fields. The code button then
 * calls AccountApi.sendCode with type "1". The login button stores userName, shows a progress
 * dialog and verifies the code. The return button finishes. userLogin binds the same phone and
 * code with mode 1 and no password. The activity adds itself to AppConfig.activityStack on create.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.prisatix.api.AccountApi;
import com.prisatix.app.AppConfig;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

/**
 * 手机号验证登录: asks an SMS code for the phone (ThirdPartyCodeCallback), checks it
 * (ThirdPartyLoginCallback2 → 1007) and then binds the phone and logs in (ThirdPartyLoginCallback).
 */
public class ThirdPartyLogActivity extends SwipeBackActivity implements View.OnClickListener {
    Handler handler = new ThirdPartyLogHandler(this);
    ProgressDialog progressDialog;
    String identifyCode, message, userName;
    private EditText phoneEdit, codeEdit;
    private String phone, code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third_party_log);
        AppConfig.activityStack.add(this);
        phoneEdit = (EditText) findViewById(R.id.userNameET);
        codeEdit = (EditText) findViewById(R.id.codeET);
        findViewById(R.id.returnBtn).setOnClickListener(this);
        findViewById(R.id.gainCodeBtn).setOnClickListener(this);
        findViewById(R.id.loginBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // These are read on every click, so userLogin later uses the values from the last click,
        // not what the fields hold when it runs.
        phone = phoneEdit.getText().toString().trim();
        code = codeEdit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.gainCodeBtn:
                AccountApi.sendCode(phone, "1", new ThirdPartyCodeCallback(this));
                break;
            case R.id.loginBtn:
                // The callback stores the name from this encoded form.
                userName = AppUtils.getEncodedShareCode(phone);
                // The three-argument show is not cancelable, so back does not dismiss it while
                // verification runs.
                progressDialog = ProgressDialog.show(this, null, "验证中...");
                AccountApi.verifyPhoneCode(phone, code, new ThirdPartyLoginCallback2(this));
                break;
            default:
                finish();
                AppUtils.preEnter(this);
                break;
        }
    }

    void userLogin() {
        AccountApi.bindPhoneAndPassword(1, phone, null, code, new ThirdPartyLoginCallback(this));
    }
}
