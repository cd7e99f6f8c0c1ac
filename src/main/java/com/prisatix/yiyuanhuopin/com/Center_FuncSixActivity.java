/*
 * Shows the task screen. Each time it resumes, it clears the task list and requests it again
 * through AccountApi with a SixTaskCallback. Its receive button asks AccountApi for the task award
 * through a SixAddCallback. The handler, progress dialog and tip text fields are state kept
 * alongside those callbacks. Tapping a row opens a help page, the main screen or the recharge
 * screen, or starts sharing, depending on the row position.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.prisatix.adapter.TaskAdapter;
import com.prisatix.api.AccountApi;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ETaskInfo;
import com.prisatix.eneity.TaskInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.MyListView;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Desction: 任务
 */
public class Center_FuncSixActivity extends SwipeBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private RelativeLayout returnLayout;
    private Button receiveButton;
    MyListView taskList;
    TaskAdapter adapter;
    int index;
    ProgressDialog progressDialog;
    /**
     * Backing list for the task rows; onResume empties it before each reload, so rows from an
     * earlier visit are not kept.
     */
    List<TaskInfo> tasks = new ArrayList<TaskInfo>();
    Handler handler = new SixHandler(this);
    String tipText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_func_six);
        // The activity registers itself in the shared AppConfig activity stack as soon as its
        // layout is set.
        AppConfig.activityStack.add(this);
        init();
    }

    public void init() {
        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        returnLayout.setOnClickListener(this);
        receiveButton = (Button) findViewById(R.id.receiveBtn);
        receiveButton.setOnClickListener(this);
        // The receive button is forced visible here whatever the layout declares, so every visit
        // offers the award request.
        receiveButton.setVisibility(View.VISIBLE);
        taskList = (MyListView) findViewById(R.id.taskList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before gainTask means that coming back from another screen replaces the rows
        // rather than duplicating them.
        tasks.clear();
        gainTask();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key and the on-screen return button both finish the activity, but back
        // then calls AppUtils.preEnter while the return button calls AppUtils.nextEnter. Returning
        // true consumes the key so the default back handling does not run as well.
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
            case R.id.returnBtn:
                finish();
                AppUtils.nextEnter(this);
                break;
            case R.id.receiveBtn:
                taskReceive();
                break;
        }
    }

    public void gainTask() {
        AccountApi.tasklist(new SixTaskCallback(this, ETaskInfo.class));
    }

    public void taskReceive() {
        AccountApi.gaintaskaward(new SixAddCallback(this, EAddCar.class));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppUtils.showToast(" " + position);
        Intent intent = new Intent();
        // Positions 0, 1 and 2 each give the intent its own target screen and extras. Position 3
        // is handled below without starting the intent.
        switch (position) {
            case 0:
                intent.setClass(this, Center_NoticeWebActivity.class);
                intent.putExtra("Toid", "e2979f31-2505-46b0-940c-56a0d7ded77e");
                intent.putExtra("title", "新手帮助");
                intent.putExtra("whereId", "1");
                break;
            case 1:
                intent.setClass(this, MainNewActivity.class);
                // Passes 0 as the view_pager extra, so MainNewActivity is given its first page
                // index.
                intent.putExtra("view_pager", 0);
                break;
            case 2:
                intent.setClass(this, H_RechargeActivity.class);
                break;
        }
        // Row 3 shares through MainNewActivity's static showShare with argument 1 instead of
        // opening a screen.
        if (position == 3) {
            MainNewActivity.showShare(1);
        } else {
            startActivity(intent);
        }
    }
}
