/*
 * Lists the user's red packets in a pull-to-refresh list for one of two types, chosen by two tabs.
 * Each load goes out through gainRedpacket with the current type, and the results come back
 * through FourRedPacketCallback and FourHandler. The adapter is built over redPackets itself.
 * Refresh gestures in both directions go to FourRefreshListener.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prisatix.adapter.RedPacketAdapter2;
import com.prisatix.api.AccountApi;
import com.prisatix.eneity.ERedPacketInfo;
import com.prisatix.eneity.RedPacketInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Desction: 我的红包 (tab availableRel: usable, type "1"; tab usedRel: used or expired, type "0")
 */
public class Center_FuncFourActivity extends SwipeBackActivity implements View.OnClickListener {
    PullToRefreshListView pullListView;
    View nodataView;
    RedPacketAdapter2 adapter;
    /**
     * The adapter holds this very list, so clearing it here and filling it later changes the rows
     * it shows.
     */
    List<RedPacketInfo> redPackets = new ArrayList<RedPacketInfo>();
    List<RedPacketInfo> newRedPackets = new ArrayList<RedPacketInfo>();
    ProgressDialog progressDialog;
    Handler handler = new FourHandler(this);
    String type = "1";
    String message;
    int count;
    /**
     * Starts at 1 and returns to 1 on each tab switch; only page 1 makes gainRedpacket clear the
     * list.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_func_four);
        findViewById(R.id.returnBtn).setOnClickListener(this);
        findViewById(R.id.availableRel).setOnClickListener(this);
        findViewById(R.id.usedRel).setOnClickListener(this);
        nodataView = findViewById(R.id.nodataRel);
        pullListView = (PullToRefreshListView) findViewById(R.id.funcFourList);
        // BOTH enables pull-down and pull-up, so FourRefreshListener receives both gestures.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new RedPacketAdapter2(this, redPackets);
        pullListView.setAdapter(adapter);
        pullListView.setOnRefreshListener(new FourRefreshListener(this));
        gainRedpacket();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // preEnter runs after finish just as on the return button, so the back key and the
            // return button leave the screen the same way.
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
                AppUtils.preEnter(this);
                break;
            case R.id.availableRel:
            case R.id.usedRel:
                // A tab switch restarts at page 1 and shows the list again, hiding any no-data
                // view that an earlier empty result left visible.
                type = v.getId() == R.id.availableRel ? "1" : "0";
                page = 1;
                pullListView.setVisibility(View.VISIBLE);
                nodataView.setVisibility(View.GONE);
                gainRedpacket();
                break;
        }
    }

    public void gainRedpacket() {
        // Page 1 starts the list afresh; FourHandler appends what the callback delivers.
        if (page == 1) {
            redPackets.clear();
        }
        AccountApi.updateProductValidity(null, type, new FourRedPacketCallback(this, ERedPacketInfo.class));
    }
}
