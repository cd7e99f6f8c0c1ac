/*
 * Shows the user's participation records a page at a time in a list under a swipe refresh.
 * gainIndList requests page `page` with pageSize rows, and OneIndianaCallback receives the result
 * for items, the list the adapter shows. OneRefreshListener and OneLoadMoreListener drive reloads
 * and paging through the shared page state. joinCart adds a product again through
 * OneAddCarCallback.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.prisatix.adapter.IndianaAdapter;
import com.prisatix.api.CartApi;
import com.prisatix.api.ShowApi;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.UserPrefs;
import com.prisatix.view.NoMeasureListView;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Desction: 夺宝记录 (my participation records, paged)
 */
public class Center_FuncOneActivity extends SwipeBackActivity {
    /** Pull-to-refresh over the empty view; OneIndianaCallback hides it once there are rows. */
    SwipeRefreshLayout refreshLayout;
    NoMeasureListView listView;
    View nodataView;
    TextView cartCountText;
    IndianaAdapter adapter;
    EIndianaInfo indianaInfo;
    List<EIndianaInfo.ElementsEntity> items = new ArrayList<>();
    int page = 1, pageSize = 10, totalCount, loadedCount;
    boolean showAddToast = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_func_one);
        findViewById(R.id.returnBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                AppUtils.preEnter(Center_FuncOneActivity.this);
            }
        });
        cartCountText = (TextView) findViewById(R.id.numsTV);
        nodataView = findViewById(R.id.nodataRel);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
        refreshLayout.setOnRefreshListener(new OneRefreshListener(this));
        // The spinner shows from the start because the first gainIndList runs right away, at the
        // end of onCreate.
        refreshLayout.setRefreshing(true);
        listView = (NoMeasureListView) findViewById(R.id.funcOneList);
        adapter = new IndianaAdapter(this, items);
        listView.setAdapter(adapter);
        // Swipe refresh and load-more use separate listeners, but both work on this activity's
        // page and items.
        listView.setOnLoadingMoreListener(new OneLoadMoreListener(this));
        gainIndList();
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

    void showError(boolean show) {
        nodataView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void gainIndList() {
        // Rows already loaded before this page; the list footer is ready for the next load.
        loadedCount = (page - 1) * pageSize;
        listView.reset();
        ShowApi.getJoinRecords(0, null, UserPrefs.getAccountId(), String.valueOf(page), String.valueOf(pageSize),
                new OneIndianaCallback(this, EIndianaInfo.class));
    }

    // 再次参与：加入购物车
    public void joinCart(String productId) {
        // Each call sends its own request, so repeated taps send repeated add-to-cart requests.
        CartApi.addCartItem(productId, new OneAddCarCallback(this, EAddCar.class));
    }
}
