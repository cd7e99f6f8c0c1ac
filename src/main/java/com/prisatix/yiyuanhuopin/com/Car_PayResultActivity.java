/*
 * Shows the result of an order submitted from Car_OrderActivity, with its purchase records and
 * buttons to go home or to the records page. It registers on EventBus when created and unregisters
 * when destroyed. A "发送ticks" event carries a ticks string, which loadRecords sends to
 * getGainDetail, and PurchaseRecordCallback receives the answer. When launched with type 1 it
 * shows a pending-order tip. It also reports any "data" map extra as an analytics event, offers to
 * bind a phone number when the stored flag is false, and closes any open order screens when it
 * finishes.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.adapter.CodeAdapter;
import com.prisatix.adapter.PurchaseRecordAdapter;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.PurchaseSuccessRecord;
import com.prisatix.event.EventBean;
import com.prisatix.event.EventUtils;
import com.prisatix.help.AppUtils;
import com.prisatix.help.MyListView;
import com.prisatix.help.PrefsHelper;
import com.prisatix.api.ShowApi;
import com.prisatix.view.dialog.ConfirmDialog;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付结果
 */
public class Car_PayResultActivity extends SwipeBackActivity implements View.OnClickListener {

    private RelativeLayout returnLayout;
    private Button homeButton;
    private Button recordButton;
    TextView hintText;

    List<PurchaseSuccessRecord.ElementsBean> records;
    private MyListView resultListView;
    PurchaseRecordAdapter resultAdapter;

    TextView tipText;
    private TextView titleText;

    private LinearLayout rootLayout;

    //绑定手机提示
    private boolean isBindNum;
    /**
     * Launch extra "type": 1 when opened by Car_OrderActivity.payOrder, and 0 when missing.
     */
    private int payType;

    int count = 0;

    @Override
    public boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    Handler handler = new ResendHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_pay_result);
        EventBus.getDefault().register(this);
        payType = getIntent().getIntExtra("type", 0);
        init();
        reportPayData();
    }

    private void reportPayData() {
        Map<String, String> data = (Map<String, String>) getIntent().getSerializableExtra("data");
        // The event is sent only when the launching intent carries a non-empty "data" map.
        if (data != null && !data.isEmpty()) {
            EventUtils.umengEvent("e00002", data);
        }
    }

    /**
     * @param event 检测刷新ticks的任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doEvent(EventBean event) {
        // Events are delivered on the main thread, and any message other than "发送ticks" is
        // ignored.
        if ("发送ticks".equals(event.getMsg())) {
            loadRecords(event.getText());
        }
    }

    /**
     * 供同包回调调用，加载购买记录
     */
    static void requestRecords(Car_PayResultActivity activity, String ticks) {
        activity.loadRecords(ticks);
    }

    private void loadRecords(String ticks) {
        // The ticks string also goes to the callback, so it keeps the value it asked for.
        ShowApi.getGainDetail(ticks, new PurchaseRecordCallback(this, PurchaseSuccessRecord.class, ticks));
    }

    //初始化
    public void init() {
        rootLayout = (LinearLayout) findViewById(R.id.lin);
        // The dialog shows when the "isBindNum" preference is false or missing.
        isBindNum = PrefsHelper.getBoolean2(this, "isBindNum", false);

        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        homeButton = (Button) findViewById(R.id.homeBtn);
        recordButton = (Button) findViewById(R.id.recordBtn);

        returnLayout.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);

        if (!isBindNum) {
            showBindPhoneDialog();
        }
        titleText = (TextView) findViewById(R.id.tv_0);
        tipText = (TextView) findViewById(R.id.tv_1);
        hintText = (TextView) findViewById(R.id.tv_2);
        hintText.setVisibility(View.GONE);
        if (1 == payType) {
            tipText.setText("订单生成中，请稍后查看伙拼记录！");
        }

        resultListView = (MyListView) findViewById(R.id.list);
        resultAdapter = new PurchaseRecordAdapter(this, records);
        resultListView.setAdapter(resultAdapter);
        resultListView.setOnItemClickListener(new PayResultItemClickListener(this));
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.returnBtn:
                finish();
                AppUtils.preEnter(this);
                break;
            case R.id.homeBtn:
                EventUtils.fCarRefresh();
                Intent intentLevel = new Intent(this, MainNewActivity.class);
                intentLevel.putExtra("view_pager", 0);
                startActivity(intentLevel);
                finish();
                AppUtils.nextEnter(this);
                break;
            case R.id.recordBtn:
                // The cart refresh is posted before leaving, so subscribers are told even though
                // this screen finishes.
                EventBus.getDefault().post(new EventBean("刷新购物车"));
                startActivity(new Intent(this, Center_FuncOneActivity.class));
                AppUtils.nextEnter(this);
                finish();
                break;
        }
    }

    public void updateItem(int position) {
        AppUtils.showToast("" + position);
        int visiblePosition = resultListView.getFirstVisiblePosition();
        // Only rows on screen are updated: position 5 with first visible 3 uses child 2, and rows
        // off screen are left unchanged.
        if (position - visiblePosition >= 0 && position <= resultListView.getLastVisiblePosition()) {
            PurchaseRecordAdapter.PurchaseViewHolder viewHolder = (PurchaseRecordAdapter.PurchaseViewHolder) resultListView.
                    getChildAt(position - visiblePosition).getTag();
            String ctList = records.get(position).getLuckyNumber();
            // The lucky numbers are one comma-separated string, and only the first 12 are kept for
            // the grid.
            String[] cc = ctList.split("\\,");
            // 最多显示12个号码
            if (cc.length > 12) {
                String[] ccNew = new String[12];
                for (int i = 0; i < ccNew.length; i++) {
                    ccNew[i] = cc[i];
                }
                cc = ccNew;
            }
            viewHolder.gridView.setAdapter(new CodeAdapter(activityContext, cc));
            // The grid's tag records how many numbers it shows.
            viewHolder.gridView.setTag(cc.length);
        }
    }

    public void setListViewHeightBasedOnChildren() {
        // 获取listview的adapter
        ListAdapter listAdapter = resultListView.getAdapter();

        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        // Each row is inflated and measured unconstrained, and their heights are summed.
        for (int i = 0; i < listAdapter.getCount(); i ++) {
            // 获取listview的每一个item
            View listViewItem = listAdapter.getView(i, null, resultListView);
            listViewItem.measure(0, 0);
            // 获取item的高度和
            totalHeight += listViewItem.getMeasuredHeight();
        }

        // 获取listview的布局参数
        ViewGroup.LayoutParams params = resultListView.getLayoutParams();
        // 设置高度
        params.height =totalHeight + (resultListView.getDividerHeight() * (listAdapter.getCount() - 1));
        // 设置参数
        resultListView.setLayoutParams(params);
    }

    /**
     * 重新发送ticks任务
     *
     * @param ticksInfo 要发送的ticks字串
     */
    final void runTicksThread(String ticksInfo) {
        // Each call starts a new thread given this activity and the ticks string.
        new ResendThread(this, ticksInfo).start();
    }


    /**
     * 绑定手机号码的弹框
     */
    private void showBindPhoneDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, "绑定手机号码",
                "尊敬的1元伙拼客户:\n您现在用的是授权登陆，为了能够及时接收中奖发货信息，建议您绑定手机号码。",
                new PayResultDialogListener(this));
        confirmDialog.setBtnConfirm("填写号码");
        confirmDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
        EventBus.getDefault().unregister(this);
    }

    boolean isDestroyed;

    @Override
    public void finish() {
        super.finish();
        //清除购物车页面
        for (Activity activity : AppConfig.activityStack.toArray(new Activity[0])) {
            if (activity != null) {
                // Only order screens that are not already finishing are closed and dropped from
                // the stack.
                if (activity instanceof Car_OrderActivity && !activity.isFinishing()) {
                    activity.finish();
                    AppConfig.activityStack.remove(activity);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Back closes the screen through the overridden finish, so the order screens close
            // too, then runs the exit transition.
            AppUtils.preEnter(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
