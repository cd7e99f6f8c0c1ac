/*
 * Shows a paged record list with pull-to-refresh. Becoming visible posts refreshRunnable on
 * DeviceReporter.handler after 800 ms, and that runnable calls loadRecords; hiding cancels it and
 * clears the adapter's timers. loadRecords requests the current page at pageSize rows, and
 * RecordCallback fills the adapter. Separate listener classes advance page, reset it to 1 on pull,
 * and scroll to the top when the title is tapped.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.prisatix.adapter.GainRecordAdapter;
import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.api.ShowApi;
import com.prisatix.view.NoMeasureListView;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;
import com.prisatix.yiyuanhuopin.com.ProductInfoActivity;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseFragment;

public class RecordFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * page is 1-based, totalCount holds the count from the last reply, and pageSize is the number
     * of rows requested per page.
     */
    int page = 1, totalCount, pageSize = 10;
    NoMeasureListView listView;
    GainRecordAdapter adapter;
    private View rootView;
    SwipeRefreshLayout refreshLayout;
    Runnable refreshRunnable = new RecordRefreshRunnable(this);

    private JsonRequestCallback<ERecordGainrecord> loadCallback;

    public RecordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Unlike CartFragment, this class runs initViews on every call, so each time the view is
        // requested a new adapter and new listeners replace the old ones.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new, container, false);
        } else {
            final ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        initViews();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化界面元素
     */
    public void initViews() {

        listView = (NoMeasureListView) rootView.findViewById(R.id.newestList);
        listView.setOnScrollStateIdle(new ScrollIdleListener(this));

        adapter = new GainRecordAdapter(getActivity(), null);

        adapter.setOnRefresh(new RecordRefreshListener(this));

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        rootView.findViewById(R.id.titleTV).setOnClickListener(new TitleClickListener(this));
        listView.setOnLoadingMoreListener(new RecordLoadMoreListener(this));

        initRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The spinner follows visibility. refreshLayout is null until the first onCreateView, and
        // this hint can arrive before then.
        if (refreshLayout != null){
            refreshLayout.setRefreshing(isVisibleToUser);
        }
        if (isVisibleToUser) {
            DeviceReporter.handler.postDelayed(refreshRunnable, 800);
        } else {
            // adapter is null until initViews has run.
            if (adapter != null) {
                adapter.clearTimers();
            }

            DeviceReporter.handler.removeCallbacks(refreshRunnable);
        }
    }

    private void initRefresh() {

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_blue_bright);
        // 设置手指在屏幕下拉多少距离会触发下拉刷新
        refreshLayout.setProgressViewOffset(false, 0, 50);
        refreshLayout.setRefreshing(true);

        refreshLayout.setOnRefreshListener(new RecordSwipeRefreshListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clears the same static flag that ScrollIdleListener sets.
        MainNewActivity.setText = false;
        Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
        intent.putExtra("whereId", "0");
        // position indexes the adapter's data list directly. This screen sends whereId "0", while
        // the home and cart screens send "1".
        ERecordGainrecord.ElementsBean item = (ERecordGainrecord.ElementsBean) adapter.getDataList().get(position);
        intent.putExtra("p_pt_id", item.getP_Term_id());
        startActivity(intent);
        AppUtils.nextEnter(getActivity());
    }

    /**
     * 设置回滚到列表顶部
     */
    final void scrollToTop() {
        AppUtils.runIfQuickRepeat(500, new ScrollToTopRunnable(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 加载中奖记录列表内容
     */
    public void loadRecords() {
        if (null == loadCallback) {
            loadCallback = new RecordCallback(this, ERecordGainrecord.class);
        }

        // The first two arguments are always 1 and null. page and pageSize go as strings, so page
        // 2 sends "2" and "10".
        ShowApi.getGainRecord(1, null, String.valueOf(page), String.valueOf(pageSize), loadCallback);
    }
}
