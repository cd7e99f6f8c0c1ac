/*
 * Shows the shopping cart tab: a list of cart items, pull-to-refresh, a horizontal list of
 * suggested products, and a bottom bar that either submits an order or, in edit mode, deletes the
 * checked items. Becoming visible posts refreshRunnable on DeviceReporter.handler after 800 ms,
 * and hiding cancels it. loadCartList and deleteCart send requests whose replies go to callbacks
 * that are created once and then reused. updateTotal recomputes the coin total from cartItems into
 * totalCount, totalPrice and numsText, and the submit path sends that total to the order screen.
 * Edit mode is held by CartAdapter, and this fragment only switches labels and visibility to match
 * it.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.adapter.CartAdapter;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ECar;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.help.HorizontalListView;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.api.CartApi;
import com.prisatix.view.CheCkView;
import com.prisatix.yiyuanhuopin.com.Car_OrderActivity;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CartFragment extends BaseFragment implements View.OnClickListener, View.OnLayoutChangeListener {

    /**
     * Set in onAttach by casting the host activity, so attaching to any other activity type throws
     * ClassCastException.
     */
    MainNewActivity mainActivity;
    private CheCkView checkView;
    /**
     * Handed to CartAdapter in findViews, summed by updateTotal, and sent whole under "cInfoList"
     * when an order is submitted.
     */
    public ArrayList<ECar.ElementsBean> cartItems = new ArrayList<ECar.ElementsBean>();
    CartAdapter cartAdapter;
    ListView cartList;
    HorizontalListView levelList;
    Context context;
    int levelIndex;

    public ViewGroup bottomLayout;
    TextView editBtn;
    public TextView numsText;
    /**
     * Item count shown in the summary line that updateTotal builds.
     */
    int goodsCount;
    /**
     * String form of totalCount, written by updateTotal and sent as "payMoney" to the order
     * screen.
     */
    public String totalPrice;

    public RelativeLayout linRel;

    private Button submitBtn;
    private Button homeBtn;
    private View rootView;
    String title;

    private JsonRequestCallback<ECar> cartCallback;
    private JsonRequestCallback<EAddCar> deleteCallback;


    public int pageIndex = 1; //当前列表页号，用以判断翻页加载
    private boolean viewCreated;
    public boolean bottomVisible; //布局明显变矮（如键盘弹出）时为true
    private int totalCount; //购物车金额总数

    List<ECar.ElementsBean> selectedItems = new ArrayList<ECar.ElementsBean>();
    private ViewGroup selectLayout;//选择所有的布局入口

    List<ECar.LikeElementsBean> likeItems = new ArrayList<ECar.LikeElementsBean>(); //猜你喜欢
    View emptyView; //空列表
    boolean allSelected; //是否已经全选

    /**
     * The same instance is posted and removed in setUserVisibleHint, so removeCallbacks matches
     * the pending post.
     */
    Runnable refreshRunnable = new CartLoadTask(this);
    Handler handler = new CartMessageHandler(this);
    private View rootLayout;
    private int layoutThreshold;//布局高度变化的阈值
    private int screenHeight;
    SwipeRefreshLayout refreshLayout;

    public CartFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated once and kept in rootView, so findViews and its listeners run only
        // on the first call, and later calls return the same tree.
        if (rootView == null)
            initView(inflater, container);

        // A reused view may still sit in its previous container. Returning it while it is attached
        // would throw IllegalStateException. Only rootView is removed from that container.
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Set once a view has been returned.
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored for later use; a host that is not a MainNewActivity fails here.
        mainActivity = (MainNewActivity) activity;
    }

    private void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_cart, container, false);
        // context comes from the attached activity, so it is only valid after onAttach.
        context = getActivity();
        findViews();
        // This needs rootLayout, which findViews sets, so it must run after findViews.
        rootLayout.addOnLayoutChangeListener(this);
    }

    /**
     * 初始化界面元素
     */
    public void findViews() {

        rootLayout = rootView.findViewById(R.id.root_layout);
        // Display height in pixels. On a 1920 px display the threshold below is 640, so only a
        // height change above 640 px counts in onLayoutChange.
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        layoutThreshold = screenHeight / 3;//布局高度变化>屏幕高度的三分之一

        rootView.findViewById(R.id.titleTV).setOnClickListener(this);
        numsText = (TextView) rootView.findViewById(R.id.numsTV);
        submitBtn = (Button) rootView.findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(this);

        homeBtn = (Button) rootView.findViewById(R.id.homeBtn);
        homeBtn.setOnClickListener(this);

        editBtn = (TextView) rootView.findViewById(R.id.btn_edit);
        editBtn.setOnClickListener(this);

        linRel = (RelativeLayout) rootView.findViewById(R.id.lin);
        bottomLayout = (ViewGroup) rootView.findViewById(R.id.bottomRel);

        selectLayout = (ViewGroup) rootView.findViewById(R.id.select_ll); //选择所有布局，叶子元素在根元素的索引位置为0
        // The first child of select_ll must be a CheCkView, or this cast throws
        // ClassCastException.
        checkView = (CheCkView) selectLayout.getChildAt(0);

        cartList = (ListView) rootView.findViewById(R.id.cartList);
        levelList = (HorizontalListView) rootView.findViewById(R.id.levelList);
        emptyView = rootView.findViewById(R.id.car_no_data);

        selectLayout.setOnClickListener(this);

        cartAdapter = new CartAdapter(cartItems, getActivity());
        cartList.setAdapter(cartAdapter);

        // initRefresh must run after rootView exists, because it looks up the SwipeRefreshLayout
        // inside it.
        initRefresh();

        updateTotal(); //重置商品的总数和总金额

        // Taps on the horizontal list index into likeItems, not cartItems.
        levelList.setOnItemClickListener(new CartItemClickListener(this));

    }

    /**
     * 退出编辑状态，不选择任何项
     */
    public void resetEditMode() {
        cartAdapter.setMode(false);
        cartAdapter.clearChecked();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 触发编辑模式切换动作
     */
    public void toggleEditMode() {

        // The current mode is read before switching. true means edit mode is being left: the
        // select-all row hides, the summary shows and the labels return to submit and edit. false
        // enters edit mode with the delete and done labels.
        boolean editMode = cartAdapter.isEditMode();
        selectLayout.setVisibility(editMode ? View.GONE : View.VISIBLE);
        numsText.setVisibility(editMode ? View.VISIBLE : View.GONE);

        if (editMode) {
            resetEditMode();
            submitBtn.setText("提交订单");
            editBtn.setText("编辑");
        } else {
            cartAdapter.setMode(true);
            submitBtn.setText("删除");
            editBtn.setText("完成");
        }

        // In both directions the select-all box and allSelected restart unchecked, so the next
        // select-all tap selects everything.
        checkView.setCheCk(false);
        allSelected = false;
    }

    /**
     * Does the same switch as toggleEditMode, but the caller supplies the current mode in isEdit
     * instead of the adapter. It does nothing while created is false or before findViews has set
     * selectLayout.
     */
    public void onEditBtnClick(boolean isEdit) {
        if (!created) {
            return;
        }
        if (selectLayout == null) {
            return;
        }

        selectLayout.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        numsText.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        if (isEdit) {
            resetEditMode();
            submitBtn.setText("提交订单");
            editBtn.setText("编辑");
        } else {
            cartAdapter.setMode(true);
            submitBtn.setText("删除");
            editBtn.setText("完成");
        }

        checkView.setCheCk(false);
        allSelected = false;
    }

    private void initRefresh() {

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_blue_bright);
        // 设置手指在屏幕下拉多少距离会触发下拉刷新
        refreshLayout.setProgressViewOffset(false, 0, 50);
        // Starts in the refreshing state, so the spinner shows before the first reply arrives.
        refreshLayout.setRefreshing(true);

        refreshLayout.setOnRefreshListener(new CartRefreshListener(this));

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 进入购物车fragment后延时刷新列表，离开时取消
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // If the tab is hidden again within 800 ms, the pending run is removed below, so
            // quickly swiping past the tab starts no load.
            DeviceReporter.handler.postDelayed(refreshRunnable, 800);
        } else {
            DeviceReporter.handler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * 刷新购物车列表
     */
    public void gainCartList(int pageIndex) {
        if (!created) {
            return;
        }
        // Stores the page before loading; refreshLayout may still be null if findViews has not
        // run.
        this.pageIndex = pageIndex;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        loadCartList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleTV:
                scrollToTop();
                break;
            case R.id.submitBtn:
                // Totals are recomputed first, so totalCount reflects current quantities before
                // the code chooses between delete and submit.
                updateTotal();
                if (cartAdapter.isEditMode()) {
                    deleteSelected();
                } else {
                    // A zero or negative coin total only shows a toast and opens no order screen.
                    if (totalCount <= 0) {
                        AppUtils.showToast(" 数量0，请添加购买数量 ");
                    } else {
                        Intent intent = new Intent(getActivity(), Car_OrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cInfoList", cartItems);
                        intent.putExtras(bundle);
                        intent.putExtra("payMoney", totalPrice);
                        startActivity(intent);
                        AppUtils.nextEnter(getActivity());
                    }
                }
                break;
            case R.id.homeBtn:
                // Switches the main pager, a static field on MainNewActivity, to its first page
                // with animation.
                MainNewActivity.typeView.setCurrentItem(0, true);

                break;
            case R.id.btn_edit:
                toggleEditMode();
                break;
            case R.id.select_ll:
                toggleSelectAll();
                break;
            default:
                break;
        }
    }

    /**
     * 触发全选/全不选动作
     */
    private void toggleSelectAll() {
        // Flips the flag, then pushes it to the adapter and the check box, so all three agree
        // before the totals are redrawn.
        allSelected = !allSelected;
        cartAdapter.selectAll(allSelected);
        checkView.setCheCk(allSelected);
        updateTotal();
    }

    /**
     * 删除选中项
     */
    private void deleteSelected() {
        ArrayList<String> cartIds = cartAdapter.getCheckedIds();
        if (cartIds.size() <= 0) {
            AppUtils.showToast("您还没选择商品哦！");
        } else {
            // The edit button is disabled while the delete runs; this method does not enable it
            // again.
            editBtn.setEnabled(false);
            String cartIdStr = "";
            // Joins the ids with commas and then strips the last comma, so ids 12 and 15 give
            // "12,15". The list is non-empty here, so the substring always has a trailing comma to
            // cut.
            for (String s : cartIds) {
                cartIdStr += s + ",";
            }
            cartIdStr = cartIdStr.substring(0, cartIdStr.length() - 1);

            deleteCart(cartIdStr);
        }
    }

    /**
     * 列表滚到顶部
     */
    private void scrollToTop() {
        AppUtils.runIfQuickRepeat(500, new CartScrollTask(this));
    }

    /**
     * 更新界面显示的商品总数和所需拼币总数
     */
    public synchronized void updateTotal() {
        if (!created) return;
        // totalCount is reset before summing, so repeated calls do not accumulate.
        totalCount = 0;
        synchronized (CartFragment.class) {
            int cartCounts = cartItems.size();
            ECar.ElementsBean tempItem;
            for (int n = 0; n < cartCounts; n++) {
                tempItem = cartItems.get(n);
                // Items with an empty number are skipped; the items after them are still counted.
                if (TextUtils.isEmpty(tempItem.getNumber())) {
                    continue;
                }
                int productCount = Integer.valueOf(cartItems.get(n).getNumber());
                String stId = tempItem.getNeedType_id();
                if (!TextUtils.isEmpty(stId)) {
                    Integer requireType = Integer.valueOf(stId);
                    totalCount += productCount * requireType.intValue();
                } else {
                    totalCount += productCount;
                }
            }
        }
        // The total is wrapped in a font tag and rendered with Html.fromHtml, so it shows in the
        // accent colour.
        String totalStr = "共" + goodsCount + "件商品，总共需要<font color='#D93B56'>" + totalCount + "</font>拼币";
        totalPrice = "" + totalCount;
        // numsText stays null until findViews runs, so only the fields are updated before then.
        if (null != numsText)
            numsText.setText(Html.fromHtml(totalStr));
    }

    /**
     * 加载购物车列表内容
     */
    public void loadCartList() {
        // The callback is created on the first call and reused for every later load.
        if (null == cartCallback) {
            cartCallback = new CartLoadCallback(this, ECar.class);
        }

        CartApi.gainCartInfos(cartCallback);
    }

    /**
     * 加载删除商品
     *
     * @param cartIdStr 被删除的商品id
     */
    public void deleteCart(String cartIdStr) {
        if (null == deleteCallback) {
            // Created once, like cartCallback. The reply is parsed as EAddCar.
            deleteCallback = new AddCarCallback(this, EAddCar.class);
        }

        // The delete goes out through CartApi.checkCartVersion with the comma-joined ids built in
        // deleteSelected.
        CartApi.checkCartVersion(cartIdStr, deleteCallback);
    }

    /**
     * 根据布局高度变化记录键盘的弹出与收起
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms, such as the first layout with oldBottom 0, are ignored. With a 640 px
        // threshold, a bottom moving from 1800 to 1000 (a drop of 800) sets bottomVisible, and
        // moving back by more than 640 clears it.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > layoutThreshold) {
            //布局变矮超过阈值（键盘弹出）
            bottomVisible = true;
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > layoutThreshold) {
            //布局恢复（键盘收起）
            bottomVisible = false;
            cartAdapter.setIndex(-1);
        }
    }
}
