/*
 * Registers a phone account in up to three steps or, when a number arrives in the PHONE extra,
 * binds a password to that number. rOne validates the number and fills phoneNumber for every later
 * API call, and requestCode then sends the SMS code and starts a 60-second countdown on
 * codeButton. rTwo and rThree read the code and password the same way before inspectCode or
 * userRegister sends them. An SMS broadcast receiver is registered in onStart and removed in
 * onDestroy. saveData stores login data in preferences, and startAct opens the main screen.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.umeng.analytics.MobclickAgent;
import com.prisatix.app.AppConfig;
import com.prisatix.broadcastReceiver.SmsBroadcastReceiver;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ELonginInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.help.PrefsWriter;
import com.prisatix.api.AccountApi;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;
import com.prisatix.yiyuanhuopin.com.fragment.CenterFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Center_RegisterActivity extends SwipeBackActivity implements View.OnClickListener {
    private CheckBox agreementCheckBox;
    Handler handler = new RegisterHandler(this);
    TextView stepOneText, stepTwoText, stepThreeText;
    /**
     * Starts true, so rOne accepts the agreement until something clears this flag; rOne is its
     * only shown reader.
     */
    boolean agreed = true;
    private RelativeLayout returnLayout;
    LinearLayout stepOneLayout, stepTwoLayout, stepThreeLayout;
    private EditText phoneEdit;
    private View phoneLayout;
    private TextView twoHint;
    Button gainCodeButton;
    private Button agreementButton, codeButton, subCodeButton, submitButton;
    EditText codeEdit;
    private EditText numCodeEdit, passwordEdit;
    /**
     * phoneNumber, verifyCode and password are filled only by rOne, rTwo and rThree, so each API
     * call below sends whatever the last validation read from its field.
     */
    String phoneNumber, verifyCode, password, extraText;
    ProgressDialog progressDialog;
    /**
     * Number from the PHONE extra; when non-empty the screen runs in bind mode: the phone row is
     * hidden and subCodeBtn goes straight to userRegister.
     */
    private String phone;
    private RegisterCodeTimer codeTimer;
    public static final String PHONE = "phone";

    private SmsBroadcastReceiver smsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_register);
        AppConfig.activityStack.add(this);
        init();
        phone = getIntent().getStringExtra(PHONE);
        // 60,000 ms in total with a 1,000 ms tick; it must exist before requestCode below, which
        // starts it.
        codeTimer = new RegisterCodeTimer(60 * 1000, 1000);
        // requestCode still runs rOne here, so an invalid number shows a toast and no code is
        // sent, even though the phone row is then hidden.
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
            requestCode();
            phoneLayout.setVisibility(View.GONE);
        }

    }

    public void init() {
        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        returnLayout.setOnClickListener(this);
        stepOneText = (TextView) findViewById(R.id.text1);
        stepTwoText = (TextView) findViewById(R.id.text2);
        stepThreeText = (TextView) findViewById(R.id.text3);
        stepOneLayout = (LinearLayout) findViewById(R.id.oneLin);
        phoneEdit = (EditText) findViewById(R.id.userNameET);
        gainCodeButton = (Button) findViewById(R.id.gainCodeBtn);
        agreementButton = (Button) findViewById(R.id.agreementBtn);
        phoneLayout = findViewById(R.id.ll1);
        gainCodeButton.setOnClickListener(this);
        agreementButton.setOnClickListener(this);

        agreementCheckBox = (CheckBox) findViewById(R.id.checkBox);
        agreementCheckBox.setOnCheckedChangeListener(new RegisterCheckListener(this));

        stepTwoLayout = (LinearLayout) findViewById(R.id.twoLin);
        twoHint = (TextView) findViewById(R.id.twoTV);
        codeEdit = (EditText) findViewById(R.id.codeET);
        codeButton = (Button) findViewById(R.id.codeBtn);
        subCodeButton = (Button) findViewById(R.id.subCodeBtn);
        codeButton.setOnClickListener(this);
        subCodeButton.setOnClickListener(this);

        stepThreeLayout = (LinearLayout) findViewById(R.id.threeLin);
        passwordEdit = (EditText) findViewById(R.id.userpassET);
        numCodeEdit = (EditText) findViewById(R.id.numCodeET);
        submitButton = (Button) findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so finish and AppUtils.preEnter run in place of
        // the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            AppUtils.preEnter(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submitBtn:
                // Password step: registers only after rThree accepts a non-empty password.
                if(rThree()){
                    userRegister();
                }
                break;
            // gainCodeBtn and codeBtn share requestCode, but the countdown only locks and relabels
            // codeButton.
            case R.id.gainCodeBtn:
                requestCode();
                break;
            case R.id.codeBtn:
                requestCode();
                break;
            case R.id.agreementBtn:
                Intent intent = new Intent(this, Center_NoticeWebActivity.class)
                        .putExtra("Toid", "9822dcec-a3c6-4b09-a167-c2fc94f7de20")
                        .putExtra("title", "用户协议");
                startActivity(intent);
                AppUtils.nextEnter(this);
                break;
            case R.id.subCodeBtn:
                if (rTwo()) {
                    // Without a supplied phone the code is checked first through inspectCode; in
                    // bind mode the code goes straight into userRegister, which sends it with the
                    // bind request.
                    if (TextUtils.isEmpty(phone)) {
                        inspectCode();
                    } else {
                        userRegister();
                    }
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

    private void requestCode() {
        // rOne must pass first because it fills phoneNumber, which gainCode sends; the timer
        // starts when the request goes out, not when it succeeds.
        if (rOne()) {
            gainCode();
            codeTimer.start();
        }
    }

    //校验手机号
    public boolean rOne() {
        boolean flag = false;
        // Trimmed, so surrounding spaces do not fail the format check; the checks run empty, then
        // format, then agreement, and only the first failure is toasted.
        phoneNumber = phoneEdit.getText().toString().trim();
        if ("".equals(phoneNumber)) {
            Toast.makeText(Center_RegisterActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (!isMobileNO(phoneNumber)) {
            Toast.makeText(Center_RegisterActivity.this, "手机号码格式错误", Toast.LENGTH_SHORT)
                    .show();
        } else if (!agreed) {
            Toast.makeText(Center_RegisterActivity.this, "请勾选用户协议", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    //输入验证码
    public boolean rTwo() {
        boolean flag = false;
        verifyCode = codeEdit.getText().toString().trim();
        if ("".equals(verifyCode)) {
            Toast.makeText(Center_RegisterActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    //输入密码
    public boolean rThree() {
        boolean flag = false;
        password = passwordEdit.getText().toString().trim();
        if ("".equals(password)) {
            Toast.makeText(Center_RegisterActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    public boolean isMobileNO(String mobiles) {
        // Eleven digits in all: a three-digit prefix of 130–139, 176–178, 15x with x any digit but
        // 4, or 180–189, followed by eight digits. For example 13812345678 matches, while
        // 15412345678 and 17512345678 do not.
        Pattern p = Pattern.compile("^((13[0-9])|(17[6-8])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public void userRegister() {
        // One callback parsing ELonginInfo serves both branches.
        LoginCallback callback = new LoginCallback(this, ELonginInfo.class);
        if (TextUtils.isEmpty(phone)) {
            // Plain registration sends phoneNumber and password from rOne and rThree; verifyCode
            // is not part of this call.
            AccountApi.registerWithPassword(phoneNumber, password, callback);
        } else {
            // Bind mode passes 1 first, null in the third place and verifyCode from rTwo; no
            // password is sent, since rThree never runs on this path.
            AccountApi.bindPhoneAndPassword(1, phoneNumber, null, verifyCode, callback);
        }
    }

    public void startAct() {
        // Passes getLocaInfor 1, view_pager 4 and center_red_evelope true, then finishes, so back
        // does not return to registration.
        Intent intent = new Intent(this, MainNewActivity.class);
        intent.putExtra("getLocaInfor", 1);
        intent.putExtra("view_pager", 4);
        intent.putExtra("center_red_evelope", true);
        startActivity(intent);
        finish();
        AppUtils.preEnter(this);
    }

    public void saveData(ELonginInfo data) {
        // The account id from the response goes through AppUtils.decodeAndDecrypt before it is
        // stored as memberId.
        String memberId = AppUtils.decodeAndDecrypt(data.getAccount_id());
        String td_id = data.getTd_id();
        // The three tracking calls need an id, so they are skipped when td_id is null or empty;
        // sendDeviceMsgDNA(0) runs either way.
        if (!TextUtils.isEmpty(td_id)) {
            DeviceReporter.sendDeviceMsg(td_id);
            MobclickAgent.onProfileSignIn(td_id);
            TalkingDataAppCpa.onRegister(td_id);
        }
        DeviceReporter.sendDeviceMsgDNA(0);
        // All four values go through one apply, and code stores td_id even when it was empty.
        new PrefsWriter(this).putValue("name", phoneNumber)
                .putValue("memberId", memberId).putValue("code", td_id)
                .putValue("isBindNum", true).apply();

        // Only the exact string "1" sets the flag true; null or any other value sets it false,
        // overwriting any earlier value.
        CenterFragment.prizeDialogShown = "1".equals(data.getNewThrid());
    }

    /**
     * 验证短信验证码
     */
    public void inspectCode() {
        // Sends phoneNumber from rOne and verifyCode from rTwo; RegisterStepCallback receives this
        // activity and parses EAddCar.
        AccountApi.verifySmsCode(phoneNumber, verifyCode, new RegisterStepCallback(this, EAddCar.class));
    }

    /**
     * 获取短信验证码
     */
    public void gainCode() {
        // The second argument is null; phoneNumber must already be set by rOne, which requestCode
        // ensures.
        AccountApi.sendSmsCode(phoneNumber, (String) null, new RegisterVerifyCallback(this, EAddCar.class));
    }

    /**
     * Its callbacks touch only codeButton, and one instance created in onCreate serves every code
     * request.
     */
    class RegisterCodeTimer extends CountDownTimer {

        public RegisterCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时过程
        @Override
        public void onTick(long l) {
            //防止计时过程中重复点击
            codeButton.setClickable(false);
            // Whole seconds are truncated: 45,300 ms left shows "45秒".
            codeButton.setText(l / 1000 + "秒");
        }

        //计时完毕的方法
        @Override
        public void onFinish() {
            codeButton.setText("重新获取");
            //重新给Button设置文字
            codeButton.setClickable(true);
            //设置可点击
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        //避免重复注册短信广播接收器
        if (smsReceiver != null) {
            // onStart runs on every return to the foreground, so the previous receiver is
            // unregistered before a new one replaces it; otherwise each return would leave one
            // more receiver registered.
            unregisterReceiver(smsReceiver);
        }
        //实例化短信广播接收器
        smsReceiver = new SmsBroadcastReceiver();
        //设置短信到达的优先级
        IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        // 1000 is the highest normal priority, so among ordered SMS_RECEIVED receivers this one is
        // placed early.
        filter.setPriority(1000);
        registerReceiver(smsReceiver, filter);
        smsReceiver.setOnReceivedMessageListener(new SmsCodeListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered by the most recent onStart.
        unregisterReceiver(smsReceiver);
    }

}
