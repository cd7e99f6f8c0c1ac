/*
 * Daily sign-in screen: each onStart calls gainGMInfo, which shows the refresh spinner and
 * requests the sign info list through SignInfoCallback. Assign copies signBean into the views,
 * decides from the element at index 3 whether today can still be signed, and binds the grid
 * adapter. Tapping the sign icon calls submitSign only while signable is true. Other taps open
 * CFSeven_ChangeActivity, CFSeven_CreditActivity, the share menu or MainNewActivity.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.app.AppConfig;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.SignBean;
import com.prisatix.help.AppUtils;
import com.prisatix.help.RefreshUtils;
import com.prisatix.help.ShareHelper;
import com.prisatix.api.GeneralApi;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.List;

public class Center_SignActivity extends SwipeBackActivity implements View.OnClickListener {
    String pendingInfo;
    private TextView signNumberText, peopleText, daysText, creditText;
    private RelativeLayout returnLayout;
    private ImageView signImage, signIcon;
    SwipeRefreshLayout refreshLayout;
    private GridView gridView;
    List<SignBean.ElementsBean> elements;
    Handler handler = new SignHandler(this);
    ProgressDialog progressDialog;
    Intent intent = null;
    /**
     * Starts empty; Assign does nothing until its elements list is non-null.
     */
    SignBean signBean = new SignBean();
    /**
     * Guards the sign-icon tap; Assign sets it false when the point at index 3 is anything other
     * than "0".
     */
    private boolean signable = true;
    String extraText = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_func_sign);
        AppConfig.activityStack.add(this);
        init();
    }

    public void init() {
        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        signImage = (ImageView) findViewById(R.id.sign_iv);
        returnLayout.setOnClickListener(this);
        findViewById(R.id.convertRel).setOnClickListener(this);
        findViewById(R.id.detailRel).setOnClickListener(this);
        signImage.setOnClickListener(this);
        findViewById(R.id.shareBtn).setOnClickListener(this);
        findViewById(R.id.homeLl).setOnClickListener(this);

        creditText = (TextView) findViewById(R.id.numsTV);
        signNumberText = (TextView) findViewById(R.id.tv_signNumber);
        peopleText = (TextView) findViewById(R.id.peopleTV);
        daysText = (TextView) findViewById(R.id.daysTV);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
        RefreshUtils.initRefreshLayout(refreshLayout, false, new SignRefreshListener(this));
        gridView = (GridView) findViewById(R.id.gridView);
        // Uses the same view id as signImage, so both fields refer to one ImageView.
        signIcon = (ImageView) findViewById(R.id.sign_iv);
    }

    public void Assign() {
        if (signBean.getElements() != null) {
            // Index 3 decides the state: "0" means not yet signed, which gives the unsigned icon
            // and the pulse; any other value, null included, shows the signed icon and stops the
            // pulse. The list needs at least four entries at this point.
            if ("0".equals(signBean.getElements().get(3).getPoint())) {
                signable = true;
                signIcon.setImageResource(R.drawable.icon_nofin_sign);
                startSignAnimation();
            } else {
                signable = false;
                signIcon.setImageResource(R.drawable.icon_sign_already);
                signIcon.clearAnimation();
            }
            creditText.setText(signBean.getCredit());
            signNumberText.setText(signBean.getSignNumber());
            String text = "累计签到 " + signBean.getSignAll() + " 天";
            // For a signAll of 12 the text reads "累计签到 12 天".
            daysText.setText(Html.fromHtml(text));
            bindElements();
        }
    }

    private void bindElements() {
        elements = signBean.getElements();
        // The adapter is set only for three or more entries; with fewer, the grid keeps any
        // earlier adapter.
        if (!elements.isEmpty() && elements.size() >= 3) {
            gridView.setAdapter(new SignDateAdapter(this));
        }
    }

    private void startSignAnimation() {
        ScaleAnimation showAnim;
        // Scales from 0.8 to 1.0 about the view's center; 500 ms with REVERSE and INFINITE gives
        // one grow-and-shrink cycle per second until clearAnimation.
        showAnim = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        showAnim.setRepeatMode(Animation.REVERSE);
        showAnim.setRepeatCount(Animation.INFINITE);
        showAnim.setDuration(500);
        signIcon.startAnimation(showAnim);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than in onCreate reloads the sign state each time the screen comes
        // back from another one.
        gainGMInfo();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.convertRel:
                intent = new Intent(this, CFSeven_ChangeActivity.class);
                startActivity(intent);
                AppUtils.nextEnter(this);
                break;
            case R.id.detailRel:
                intent = new Intent(this, CFSeven_CreditActivity.class);
                startActivity(intent);
                AppUtils.nextEnter(this);
                break;
            case R.id.shareBtn:
                showShare();
                break;
            case R.id.homeLl:
                intent = new Intent(this, MainNewActivity.class);
                // Passes view_pager 0; unlike the back paths, this screen stays open, and
                // nextEnter runs before startActivity.
                intent.putExtra("view_pager", 0);
                AppUtils.nextEnter(this);
                startActivity(intent);
                break;
            case R.id.sign_iv:
                // Already signed: the toast replaces the request, so no second updateSign goes out
                // from this screen.
                if (!signable) {
                    AppUtils.showToast("今天已经签到了，明天再来吧！");
                    break;
                }
                submitSign();
                break;
            case R.id.returnBtn:
                finish();
                AppUtils.preEnter(this);
                break;
            default:
                break;
        }
    }

    public class SignItemHolder {
        TextView titleText;
        TextView subtitleText;
        ImageView iconImage;
    }

    /**
     * 获取签到详情
     */
    public void gainGMInfo() {
        // The spinner shows from the moment the request starts.
        refreshLayout.setRefreshing(true);
        GeneralApi.newSignInfoList(new SignInfoCallback(this, SignBean.class));
    }

    /**
     * 提交签到
     */
    public void submitSign() {
        // No local check here; the signable guard sits in onClick.
        GeneralApi.updateSign(new SignInCallback(this, EAddCar.class));
    }

    /**
     * 分享
     */
    public void showShare() {
        // Menu type 1, with a ShareListener built with this activity.
        ShareHelper.showShareMenu(1, this, new ShareListener(this));
    }
}
