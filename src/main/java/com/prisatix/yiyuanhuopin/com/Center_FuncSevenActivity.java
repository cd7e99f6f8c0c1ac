/*
 * Shows the user's credit and coin figures and links to the related screens. Each onResume reloads
 * the figures through gainGMInfo, and SevenGrabMoneyCallback and SevenHandler bring them back into
 * grabMoneyInfo for Assign to copy into six labels. A pull-down on the scroll view goes to
 * SevenRefreshListener. Sharing goes through ShareHelper with SevenShareListener, and the
 * remaining clicks start one of five screens.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.prisatix.api.GeneralApi;
import com.prisatix.eneity.EGrabMoneyInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.ShareHelper;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

/**
 * Desction: 赚积分 (credit and coin totals, sharing, and the way to sign-in, tasks, invites and credits)
 */
public class Center_FuncSevenActivity extends SwipeBackActivity implements View.OnClickListener {
    PullToRefreshScrollView pullScrollView;
    /**
     * Starts non-null, so Assign has an object to read even before the first response is stored.
     */
    EGrabMoneyInfo grabMoneyInfo = new EGrabMoneyInfo();
    Handler handler = new SevenHandler(this);
    String message;
    private TextView creditText, moneyText, todayText, allText, signText, gainText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_func_seven);
        // All seven ids share this activity as their listener; onClick tells them apart by id.
        for (int id : new int[]{R.id.returnBtn, R.id.shareBtn, R.id.signRel, R.id.taskRel, R.id.inviteRel,
                R.id.detailRel, R.id.convertRel}) {
            findViewById(id).setOnClickListener(this);
        }
        creditText = (TextView) findViewById(R.id.numsTV);
        moneyText = (TextView) findViewById(R.id.earnMoneyTV);
        todayText = (TextView) findViewById(R.id.proceedsTV);
        allText = (TextView) findViewById(R.id.allproceedsTV);
        signText = (TextView) findViewById(R.id.tv_signNumber);
        gainText = (TextView) findViewById(R.id.numTV);
        pullScrollView = (PullToRefreshScrollView) findViewById(R.id.scrollview);
        // Only pull-down is enabled, so SevenRefreshListener never receives a pull-up.
        pullScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullScrollView.setOnRefreshListener(new SevenRefreshListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the figures each time the user comes
        // back, for example from the sign-in or exchange screens opened below.
        gainGMInfo();
    }

    public void Assign() {
        // The credit label shows the bare value, while the other five wrap their value in a
        // caption.
        creditText.setText(grabMoneyInfo.getCredit());
        moneyText.setText("夺宝币：" + grabMoneyInfo.getQmoney());
        todayText.setText("今日收益(积分)：" + grabMoneyInfo.getCreditInToday());
        allText.setText("累计收益(积分)：" + grabMoneyInfo.getCreditInAll());
        signText.setText("连续签到 " + grabMoneyInfo.getContinuousSignNumber() + " 天");
        gainText.setText("获奖 " + grabMoneyInfo.getGainNumber() + " 次");
    }

    public void gainGMInfo() {
        GeneralApi.freegrabmoney(new SevenGrabMoneyCallback(this, EGrabMoneyInfo.class));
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
        // Return and share leave the method directly; the cases that break set target, and the two
        // lines after the switch open it with the forward transition.
        Class<?> target = null;
        switch (v.getId()) {
            case R.id.returnBtn:
                finish();
                AppUtils.preEnter(this);
                return;
            case R.id.shareBtn:
                ShareHelper.showShareMenu(1, this, new SevenShareListener(this));
                return;
            case R.id.signRel:
                target = Center_SignActivity.class;
                break;
            case R.id.taskRel:
                target = Center_FuncSixActivity.class;
                break;
            case R.id.inviteRel:
                target = CFSeven_FriendsActivity.class;
                break;
            case R.id.detailRel:
                target = CFSeven_CreditActivity.class;
                break;
            case R.id.convertRel:
                target = CFSeven_ChangeActivity.class;
                break;
        }
        startActivity(new Intent(this, target));
        AppUtils.nextEnter(this);
    }
}
