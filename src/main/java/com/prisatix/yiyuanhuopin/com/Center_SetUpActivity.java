/*
 * Settings screen: each of the five info rows opens Center_NoticeWebActivity with a page id and
 * title, one row checks for a newer version, one offers clearing the cache, and the logout button
 * calls AccountApi.logout. currentVersion is read once in initGlobal. checkVersion compares it
 * with latestVersion, which starts at 0 and must be assigned before the call, and either shows the
 * update dialog or removes an old downloaded apk.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prisatix.app.AppConfig;
import com.prisatix.dialog.ActionSheetDialog;
import com.prisatix.eneity.ECar;
import com.prisatix.help.AppUtils;
import com.prisatix.help.PrefsHelper;
import com.prisatix.api.AccountApi;
import com.prisatix.api.GeneralApi;
import com.prisatix.view.dialog.ConfirmDialog;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.io.File;

public class Center_SetUpActivity extends SwipeBackActivity implements View.OnClickListener {
    private RelativeLayout returnLayout;
    private RelativeLayout helpLayout, ruleLayout, problemLayout, agreementLayout, aboutLayout, testingLayout, clearLayout;
    private TextView versionText;
    private Button logoutButton;
    Handler handler = new SetUpHandler(this);
    /**
     * Compared as floats in checkVersion; an unassigned latestVersion of 0 does not exceed a
     * positive currentVersion, so no dialog appears.
     */
    float currentVersion, latestVersion;
    String updateLog, updateContent;
    ProgressDialog progressDialog;
    /**
     * Reused by openNotice for every page, so it holds the last intent started.
     */
    Intent noticeIntent = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_setup);
        init();
        initGlobal();
    }

    public void init() {
        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        helpLayout = (RelativeLayout) findViewById(R.id.helpRel);
        ruleLayout = (RelativeLayout) findViewById(R.id.ruleRel);
        problemLayout = (RelativeLayout) findViewById(R.id.problemRel);
        agreementLayout = (RelativeLayout) findViewById(R.id.agreementRel);
        aboutLayout = (RelativeLayout) findViewById(R.id.aboutRel);
        testingLayout = (RelativeLayout) findViewById(R.id.testingRel);
        clearLayout = (RelativeLayout) findViewById(R.id.clearRel);
        logoutButton = (Button) findViewById(R.id.logoutBtn);
        returnLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        ruleLayout.setOnClickListener(this);
        problemLayout.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        testingLayout.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);

        versionText = (TextView) findViewById(R.id.versionTV);
        versionText.setText("当前版本：" + AppUtils.getVersionName(""));
        String memberId = PrefsHelper.getString(this, "memberId");
        // Logout is offered only when a memberId is stored; a missing or empty value hides the
        // button.
        logoutButton.setVisibility(TextUtils.isEmpty(memberId) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.helpRel:
                openNotice("9822dcec-a3c6-4b09-a167-c2fc94f7de23", "新手帮助");
                break;
            case R.id.ruleRel:
                openNotice("9822dcec-a3c6-4b09-a167-c2fc94f7de21", "开奖规则");
                break;
            case R.id.problemRel:
                openNotice("9822dcec-a3c6-4b09-a167-c2fc94f7de22", "常见问题");
                break;
            case R.id.agreementRel:
                openNotice("9822dcec-a3c6-4b09-a167-c2fc94f7de20", "用户协议");
                break;
            case R.id.aboutRel:
                openNotice("f7bdfe99-256e-495c-a48d-c2803dcf6346", "关于我们");
                break;
            case R.id.testingRel:
                GainVer();
                break;
            case R.id.clearRel:
                popWin();
                break;
            case R.id.logoutBtn:
                cancelAccount();
                break;
            case R.id.returnBtn:
                finish();
                AppUtils.preEnter(this);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the five info rows; Toid and title travel as extras, and AppUtils.nextEnter runs
     * after startActivity.
     */
    private void openNotice(String id, String title) {
        noticeIntent = new Intent(this, Center_NoticeWebActivity.class)
                .putExtra("Toid", id)
                .putExtra("title", title);
        startActivity(noticeIntent);
        AppUtils.nextEnter(this);
    }

    //退出登陆
    public void cancelAccount() {
        // Only sends the request, with an ECar-typed callback built with this activity; nothing is
        // cleared locally in this method.
        AccountApi.logout(new SetUpCarCallback(this, ECar.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so finish and preEnter replace the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            AppUtils.preEnter(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initGlobal() {
        // Read once when the screen is created.
        currentVersion = AppUtils.getAppVersion();
    }

    public void GainVer() {
        // Only starts the request; VersionCheckCallback receives this activity.
        GeneralApi.version(new VersionCheckCallback(this));
    }

    public void checkVersion() {
        // Example: currentVersion 1.5 and latestVersion 1.6 show the update dialog, while equal
        // values fall to the else branch.
        if (currentVersion < latestVersion) {
            showUpdateDialog();
        } else {
            Toast.makeText(Center_SetUpActivity.this,
                    "当前已是最新版本:" + AppUtils.getVersionName(""),
                    Toast.LENGTH_SHORT).show();
            // When already current, a leftover file named app_name plus ".apk" in
            // AppConfig.downloadDir is deleted if present.
            File file = new File(AppConfig.downloadDir, getResources().getString(R.string.app_name) + ".apk");
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private void showUpdateDialog() {
        // A null or empty updateContent is replaced by a default two-line note, and the field
        // keeps that text for any later dialog.
        if (TextUtils.isEmpty(updateContent)) {
            updateContent = "1.优化部分功能逻辑\n2.修复bug";
        }
        ConfirmDialog updateDialog = new ConfirmDialog(this, "更新提示", updateContent,
                new UpdateDialogListener(this));
        // Only the confirm button label is set here; UpdateDialogListener is built with this
        // activity.
        updateDialog.setBtnConfirm("更新");
        updateDialog.show();
    }

    /**
     * 弹出清除缓存对话框
     */
    public void popWin() {
         // The notice line and the red confirm item each get a separate ClearCacheListener built
         // with this activity, and tapping outside or back dismisses the sheet.
         new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("将清除所有缓存", ActionSheetDialog.SheetColor.LightBlack, new ClearCacheListener(this))
                .addSheetItem("确认", ActionSheetDialog.SheetColor.Red, new ClearCacheListener(this))
                .show();
    }
}
