/*
 * Shows the user's prize records in a pull-to-refresh list, backed by the records list through
 * WinAdapter. onCreate requests a message list once through NoticeApi, and every onResume requests
 * prize records for the current page through ShowApi. Responses go to TwoAddCarCallback and
 * TwoRecordCallback, and pull gestures go to TwoRefreshListener. The page, pageSize, total,
 * handler, dialog and status text fields are state shared with those helpers.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prisatix.adapter.WinAdapter;
import com.prisatix.api.NoticeApi;
import com.prisatix.api.ShowApi;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.help.AppUtils;
import com.prisatix.help.UserPrefs;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Desction:获奖记录
 */
public class Center_FuncTwoActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener {
    private ViewGroup returnView;
    private ViewGroup nodataView;
    private TextView numText;
    PullToRefreshListView listView;
    /**
     * The same list object is handed to WinAdapter in init, so it must be changed in place, not
     * reassigned, for the adapter to show new rows.
     */
    List<ERecordGainrecord.ElementsBean> records = new ArrayList<ERecordGainrecord.ElementsBean>();
    List<ERecordGainrecord.ElementsBean> otherRecords = new ArrayList<ERecordGainrecord.ElementsBean>();
    WinAdapter adapter;
    /**
     * Page number, starting at 1, sent as a string with both the record and message requests.
     * gainWinList treats page 1 as a fresh load.
     */
    int page = 1;
    int pageSize = 5;
    int total;
    Handler handler = new TwoHandler(this);
    ProgressDialog progressDialog;
    String statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_func_two);
        init();
        gainMessList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        gainWinList();
    }

    public void init() {
        returnView = (RelativeLayout) findViewById(R.id.returnBtn);
        returnView.setOnClickListener(new TwoBackClickListener(this));
        nodataView = (ViewGroup) findViewById(R.id.nodataRel);
        numText = (TextView) findViewById(R.id.numTV);
        listView = (PullToRefreshListView) findViewById(R.id.funcTwoList);
        // BOTH enables pulling down from the top and pulling up from the bottom, and both gestures
        // are reported to the same refresh listener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new WinAdapter(this, records);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnRefreshListener(new TwoRefreshListener(this));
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void gainMessList() {
        NoticeApi.getMessageList("1", String.valueOf(page), String.valueOf(pageSize), new TwoAddCarCallback(this, EAddCar.class));
    }

    public void gainWinList() {
        // Both record lists are emptied only when page is 1. A request for a later page leaves the
        // earlier rows in place for the new results to join.
        if (page == 1) {
            otherRecords.clear();
            records.clear();
        }
        // The current account id from UserPrefs scopes the records, with paging sent as strings,
        // for example page 2 with size 5.
        ShowApi.getGainRecord(0, UserPrefs.getAccountId(), String.valueOf(page), String.valueOf(pageSize), new TwoRecordCallback(this, ERecordGainrecord.class));
    }
}
