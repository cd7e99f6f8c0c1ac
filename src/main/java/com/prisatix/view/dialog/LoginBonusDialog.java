/*
 * Runs a login prompt that offers two routes: entering a phone number to go to registration, or
 * authorizing through WeChat or QQ with ShareSDK. Phone entry is checked in checkPhone, then
 * goToRegister opens the register screen. Third-party taps call authorize, whose callbacks fill
 * the user fields and call login. LoginCallback then feeds the server reply back through
 * handleLoginResult and may raise the bind-phone prompt. The dialog shares state with its helper
 * classes through package-private fields such as activity and loginType.
 */
package com.prisatix.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.tendcloud.tenddata.TCAgent;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.ELonginInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.PrefsWriter;
import com.prisatix.help.UserPrefs;
import com.prisatix.api.AccountApi;
import com.prisatix.yiyuanhuopin.com.Center_LoginActivity;
import com.prisatix.yiyuanhuopin.com.Center_RegisterActivity;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.fragment.CenterFragment;

import java.util.HashMap;

public class LoginBonusDialog extends Dialog implements View.OnClickListener, PlatformActionListener {
    private EditText et;
    private TextView tvSubmit;
    private TextView tvCancel;
    private ImageView ivBonus;
    private LinearLayout llQq;
    private LinearLayout llWechat;

    /**
     * Set to 1 by the WeChat and QQ taps, and reset to 0 by the Enter key listener.
     */
    int loginType = 0;//0手机号，1第三方授权

    /**
     * Chooses which keys onComplete reads and which analytics label handleLoginResult reports.
     */
    private String type; //登录方式(1:QQ登录,2：微信登录)
    private String userId;
    private String unionId;
    private String headImage;
    private String nickname;
    private String imageUrl;
    private String phone;
    private String password;

    /**
     * Package-private so BindDialogListener, LoginCallback and PushTagThread can start screens and
     * reach the activity.
     */
    MainNewActivity activity;


    public LoginBonusDialog(Context context) {
        super(context);
        // Pairs with the onPageEnd call in dismiss, so every close ends the page timing that began
        // here.
        TCAgent.onPageStart(context, getClass().getSimpleName());
        // The context has to be a MainNewActivity, or this cast throws ClassCastException.
        activity = (MainNewActivity) context;
        // When the value is empty, no image is loaded into ivBonus.
        imageUrl = AppConfig.userId;
        initView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        TCAgent.onPageEnd(activity, getClass().getSimpleName());
    }

    protected void initView() {
        Window window = getWindow();
        setCancelable(false);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_login_bonus);

        ivBonus = (ImageView) findViewById(R.id.iv);
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadImage(getContext(), imageUrl, ivBonus);
        }

        tvCancel = (TextView) findViewById(R.id.cancel);
        et = (EditText) findViewById(R.id.et);
        tvSubmit = (TextView) findViewById(R.id.submitBtn);
        llWechat = (LinearLayout) findViewById(R.id.wxLin);
        llQq = (LinearLayout) findViewById(R.id.qqLin);

        tvCancel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llQq.setOnClickListener(this);
        et.setOnKeyListener(new EnterKeyListener(this));
        // Initialized here, before any authorize call fetches a platform.
        ShareSDK.initSDK(activity);
    }

    /**
     * Shared by the submit button and the Enter key. It only navigates and closes the dialog when
     * checkPhone accepts the input.
     */
    final void goToRegister() {
        if (checkPhone()) {
            Intent intent = new Intent(activity, Center_RegisterActivity.class);
            intent.putExtra("phone", phone);
            activity.startActivity(intent);
            AppUtils.nextEnter(activity);
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.cancel == v.getId()) {//取消
            dismiss();
        } else {
            switch (v.getId()) {
                case R.id.submitBtn://提交
                    goToRegister();

                    break;
                case R.id.wxLin://微信
                    loginType = 1;
                    type = "2";
                    authorize(ShareSDK.getPlatform(Wechat.NAME));
                    AppUtils.showToast("微信");
                    break;
                case R.id.qqLin://qq
                    loginType = 1;
                    type = "1";
                    authorize(ShareSDK.getPlatform(QQ.NAME));
                    AppUtils.showToast("QQ");
                    break;
            }
        }
    }

    /**
     * Any cached authorization is removed first, so every tap runs a fresh authorization. The
     * result arrives in onComplete, onError or onCancel on this dialog.
     */
    public void authorize(Platform plat) {
        if (plat == null) {
            return;
        }

        if (plat.isValid()) {
            plat.removeAccount();
        }

        plat.setPlatformActionListener(this);

        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        // A null account asks for the authorized user's own profile. Success reports
        // ACTION_USER_INFOR to onComplete.
        plat.showUser(null);
    }

    /**
     * Stores the trimmed input in phone as a side effect. goToRegister and handleLoginResult read
     * it later. An empty value or one rejected by isMobileNO shows a toast and returns false.
     */
    public boolean checkPhone() {
        boolean flag = false;
        phone = et.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(activity, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (!Center_LoginActivity.isMobileNO(phone)) {
            Toast.makeText(activity, "手机号码格式错误", Toast.LENGTH_SHORT).show();
            // 提示用户手机号码错误
        } else {
            flag = true;
        }

        return flag;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        try {
            if (i == Platform.ACTION_USER_INFOR) {
                Object[] res = new Object[]{platform.getName(), hashMap};
                AppUtils.showToast("授权成功");
                String name = (String) res[0];
                HashMap<String, Object> resultMap = (HashMap<String, Object>) (res[1]);
                userId = ShareSDK.getPlatform(name).getDb().getUserId();
                nickname = resultMap.get("nickname").toString();
                if ("2".equals(type)) {
                    unionId = resultMap.get("unionid").toString();
                }
                // QQ ("1") reads figureurl_qq_2 and WeChat ("2") reads headimgurl. Any other type
                // leaves headImage unchanged.
                if (type.equals("1")) {
                    headImage = resultMap.get("figureurl_qq_2").toString();
                } else if (type.equals("2")) {
                    headImage = resultMap.get("headimgurl").toString();
                }
                login();
            }
        } catch (Exception e) {
            AppUtils.showToast("失败");
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (i == Platform.ACTION_USER_INFOR) {
            AppUtils.showToast("失败");
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (i == Platform.ACTION_USER_INFOR) {
            AppUtils.showToast("取消");
        }

    }

    /**
     * Sends the fields gathered in onComplete. The reply is handled by LoginCallback, which parses
     * it as ELonginInfo.
     */
    public void login() {
        AccountApi.thirdPartyLogin(userId, unionId, type, headImage, nickname, new LoginCallback(this, ELonginInfo.class));
    }

    final void showBindPhoneDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, "绑定手机号码", "您现在用的是授权登陆，为了能够及时接收中奖发货信息，建议您绑定手机号码。", new BindDialogListener(this));
        confirmDialog.setBtnConfirm("填写号码");
        confirmDialog.show();
    }

    /**
     * Device reporting, analytics sign-in and push-tag binding run only when the reply carries a
     * non-empty td_id. Saving preferences and login state runs either way. The account id is
     * decrypted, re-encoded as a share code and stored. The activity counts as logged in only when
     * that encoded value is non-empty.
     */
    public void handleLoginResult(int code, ELonginInfo loginInfo, String cid) {

        String accountId = AppUtils.decodeAndDecrypt(loginInfo.getAccount_id());

        String uid = loginInfo.getTd_id();

        if (!TextUtils.isEmpty(uid)) {
            DeviceReporter.sendDeviceMsg(uid);
            if ("1".equals(type)) {
                com.umeng.analytics.MobclickAgent.onProfileSignIn("QQ", "" + uid);
            } else if ("2".equals(type)) {
                com.umeng.analytics.MobclickAgent.onProfileSignIn("WECHAR", "" + uid);
            }

            if (100 == code)
                com.umeng.analytics.MobclickAgent.onProfileSignIn(uid);
            bindPushTag(cid);

            com.tendcloud.appcpa.TalkingDataAppCpa.onLogin(uid);

            DeviceReporter.sendDeviceMsgDNA(0L);
        }
        //保存用户信息到本地
        new PrefsWriter(activity)
                .putValue("name", phone)
                .putValue("password", password)
                .putValue("code", uid)
                .apply();

        // Any value of getNewThrid other than "1", null included, leaves the flag false.
        CenterFragment.prizeDialogShown = "1".equals(loginInfo.getNewThrid());

        String account_id = AppUtils.getEncodedShareCode(accountId);

        UserPrefs.setAccount_id(account_id);
        activity.mAccount_id = account_id;
        activity.mIsLogin = !TextUtils.isEmpty(account_id);
    }

    private void bindPushTag(String cid) {
        // The push tag work runs on its own thread, so the calling thread is not held up.
        new PushTagThread(this, cid).start();
    }

}
