/*
 * Lists the member's addresses in a paged pull-to-refresh list, loaded through AddressApi with
 * AddrListCallback and reset to page 1 on create and after each add screen returns. The add button
 * may first show a prompt dialog, depending on a stored preference, and then a popup. The popup
 * opens Center_EditAddrActivity for a postal address (mode "0") or a virtual number (mode "2")
 * with request code addReqsustCode. Opened with whereId "1", the screen works as a picker: tapping
 * a row returns that AddrInfo as the result. reviseAddr and deleteAddr send default-flag updates
 * and deletions with their own callbacks.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prisatix.adapter.AddressAdapter;
import com.prisatix.api.AddressApi;
import com.prisatix.eneity.AddrInfo;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.EAddrInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.PrefsHelper;
import com.prisatix.view.dialog.AddPopupWindow;
import com.prisatix.view.dialog.AddressPromptDialog;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理界面的activity
 */
public class Center_FuncFiveActivity extends SwipeBackActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Request code 110, shared by both add launches, that onActivityResult checks before
     * reloading.
     */
    public static int addReqsustCode = 110;

    private RelativeLayout returnLayout;
    private ImageView addAddrButton;

    PullToRefreshListView addrList;
    List<AddrInfo> addrs = new ArrayList<>();
    List<AddrInfo> addrCache = new ArrayList<>();
    AddressAdapter addrAdapter;

    String pendingText;
    String whereId;
    /**
     * page is reset to 1 before each fresh load and sent as a string with pageSize 10.
     */
    int page = 1, pageTotal, pageSize = 10;
    Handler handler = new FiveHandler(this);

    /**
     * Holds this activity so that the anonymous popup listener can build intents and run the
     * transition.
     */
    public Center_FuncFiveActivity context;

    /**
     * Read from preferences with default true; while true, the next add tap shows the prompt
     * dialog before the type popup.
     */
    public boolean showAddress;
    public View iv_nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.center_func_five);
        context = this;
        whereId = getIntent().getStringExtra("whereId");
        init();
        page = 1;
        gainAddrList();
    }

    public void init() {

        iv_nodata = findViewById(R.id.iv_nodata);

        showAddress = PrefsHelper.getBoolean2(this, "showAddress", true);

        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        returnLayout.setOnClickListener(this);
        addAddrButton = (ImageView) findViewById(R.id.addAddrBtn);
        addAddrButton.setOnClickListener(this);


        addrList = (PullToRefreshListView) findViewById(R.id.addrList);
        addrList.setMode(PullToRefreshBase.Mode.BOTH);
        addrAdapter = new AddressAdapter(this, addrs);
        addrList.setAdapter(addrAdapter);
        addrList.setOnItemClickListener(this);
        addrList.setOnRefreshListener(new AddrRefreshListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list reloads for this request code whatever the resultCode, so a cancelled add
        // screen also triggers a refresh.
        if (requestCode == addReqsustCode) {
            page = 1;
            gainAddrList();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 选择地址并返回
        if (("1").equals(whereId)) {
            Intent intent = new Intent();
            // Pull-to-refresh positions count header views, so the header count is subtracted;
            // with one header, position 1 maps to addrs index 0.
            int index = position - addrList.getRefreshableView().getHeaderViewsCount();
            intent.putExtra("addrInfo", addrs.get(index));
            setResult(RESULT_OK, intent);
            this.finish();
            AppUtils.preEnter(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addAddrBtn:
                onAddAddrClick();
                break;
            case R.id.returnBtn:
                finish();
                AppUtils.preEnter(this);
                break;
        }
    }

    private void onAddAddrClick() {
        if (showAddress) {
            // The preference is written as false before the dialog opens, and the field takes
            // putBoolean2's return value; the type popup appears only after a prompt click.
            showAddress = PrefsHelper.putBoolean2(this, "showAddress", false);
            final AddressPromptDialog dialog = new AddressPromptDialog(this);
            dialog.show();
            dialog.setOnClick(new AddressPromptDialog.OnPromptClickListener() {
                @Override
                public void onClick(int i) {
                    dialog.cancel();
                    imgsPopWin();
                }
            });
        } else {
            imgsPopWin();
        }
    }

    /**
     * 添加收货地址类型选择的弹窗
     */
    public void imgsPopWin() {
        AddPopupWindow popupWindow = new AddPopupWindow(this);
        popupWindow.setOnItemClick(new AddPopupWindow.OnItemClickListener() {
            @Override
            public void onItemSelected(int position, View view) {
                // Position 0 adds a postal address, position 1 a virtual number; other positions
                // do nothing.
                switch (position) {
                    case 0:
                        Intent addIntent = new Intent(context, Center_EditAddrActivity.class);
                        addIntent.putExtra("whereId", "0");
                        startActivityForResult(addIntent, addReqsustCode);
                        AppUtils.nextEnter(context);
                        break;

                    case 1:
                        Intent fictitiousIntent = new Intent(context,
                                Center_EditAddrActivity.class);
                        fictitiousIntent.putExtra("whereId", "2");
                        startActivityForResult(fictitiousIntent, addReqsustCode);
                        AppUtils.nextEnter(context);
                        break;
                }
            }
        });
        popupWindow.showPopupWindow(addAddrButton);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            AppUtils.preEnter(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 获取收货地址列表
     */
    public void gainAddrList() {

        AddressApi.getAddressList(String.valueOf(page), String.valueOf(pageSize),
                new AddrListCallback(this, EAddrInfo.class));
    }

    /**
     * 更改地址的默认选项
     */
    public void reviseAddr(final String addressId, final String isDefault) {

        // Only the encoded address id and the new default flag are sent; every other field is
        // passed as null.
        AddressApi.editAddress(AppUtils.getEncodedShareCode(addressId), isDefault, null, null, null, null, null, null, null, new FiveAddCarCallback(this, EAddCar.class));

    }

    public void deleteAddr(final String addressId, final String type) {
        // type is given only to the callback, not to the delete request.
        AddressApi.deleteAddress(AppUtils.getEncodedShareCode(addressId), new FiveAddCarTypeCallback(this, EAddCar.class, type));
    }

}
