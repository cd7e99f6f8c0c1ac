/*
 * Drives the home tab: a swipe-to-refresh, two-column product grid whose first two adapter
 * positions are a large header (banner, ads, horn marquee, countdown, menu grid and newest grid)
 * and a type-selection strip. On the first view creation it inflates and wires everything, then
 * requests the home index and the first page of products. The request callbacks are built with a
 * reference to this fragment, and the package-visible setters (setTopCountdown, setMenu,
 * setAdImages, startHornMarquee, setRollImages, appendProducts) expect homeIndex, adElements,
 * hornElements and newProducts to be filled before they run. Clicks on header items, menu cells,
 * ads and the floating share button are routed through switch statements to other activities,
 * often choosing between a target screen and the login screen by isLoggedIn.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import cn.iwgang.countdownview.CountdownView;

import com.prisatix.adapter.MenuAdapter;
import com.prisatix.adapter.NewestListAdapter;
import com.prisatix.adapter.ProductGridAdapter;
import com.prisatix.eneity.EHomeIndex;
import com.prisatix.eneity.EProductList;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.Logger;
import com.prisatix.help.MyGridView;
import com.prisatix.help.PrefsHelper;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.api.ProductApi;
import com.prisatix.view.FooterView;
import com.prisatix.view.RollViewPager;
import com.prisatix.view.SpaceItemDecoration;
import com.prisatix.view.SuspensionView;
import com.prisatix.view.adapter.wrapper.HeaderRecyclerAdapter;
import com.prisatix.view.adapter.wrapper.LoadMoreAdapter;
import com.prisatix.view.dialog.LoginBonusDialog;
import com.prisatix.view.dialog.ShareFriendDialog;
import com.prisatix.view.marqueeView.MarqueeView;
import com.prisatix.yiyuanhuopin.com.Center_FuncEightActivity;
import com.prisatix.yiyuanhuopin.com.Center_FuncSevenActivity;
import com.prisatix.yiyuanhuopin.com.Center_LoginActivity;
import com.prisatix.yiyuanhuopin.com.Center_NoticeWebActivity;
import com.prisatix.yiyuanhuopin.com.F_TheSunActivity;
import com.prisatix.yiyuanhuopin.com.H_GoodsTypeActivity;
import com.prisatix.yiyuanhuopin.com.H_RechargeActivity;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;
import com.prisatix.yiyuanhuopin.com.ProductInfoActivity;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener for plain views, grid cells and the type strips, so onClick,
 * onItemClick and onTypeSelected each dispatch on the view id or the value passed in.
 */
public class HomeFragment extends BaseFragment implements OnClickListener, OnItemClickListener, SuspensionView.OnTypeSelectedListener {
    private View rootView;
    private View headerView;

    private LinearLayout customSpaceLayout = null;
    private RollViewPager rollViewPager = null;

    View adLayout;
    private View searchLayout;
    private View messageLayout;

    private com.nineoldandroids.animation.ObjectAnimator showAnimator, hideAnimator;

    SwipeRefreshLayout refreshLayout;
    /**
     * Counter for the product total; none of the methods below read or write it.
     */
    int productCount;

    /**
     * Keeps the hosting activity as context so views built later (the suspension strip, the banner
     * dots) have a Context even before getActivity is consulted.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    /**
     * The root view is built only once and reused, so network loads in inflateView run on the
     * first creation only; later calls just hand back the cached tree.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            inflateView(inflater, container);
        }
        // A view may have only one parent, and Android throws IllegalStateException when a view
        // that still has one is added again, so the cached root is detached from the previous
        // container first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Order matters: views must exist before listeners are attached, and both before the two
     * requests start, since their results are written into those views.
     */
    private void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        initViews();
        initListeners();
        loadHomeIndex();
        loadProductList();
    }

    /**
     * searchLayout, messageLayout, recyclerView and typeBar are looked up before initHeader
     * because initHeader and initRecycler attach listeners to them; initRefresh comes last because
     * initListeners, called next, needs refreshLayout.
     */
    public void initViews() {
        rootView.findViewById(R.id.titleTV).setOnClickListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);

        typeBar = (SuspensionView) rootView.findViewById(R.id.typeallLin2);

        searchLayout = rootView.findViewById(R.id.searchRel);
        messageLayout = rootView.findViewById(R.id.messRel);

        shareButton = (ImageView) rootView.findViewById(R.id.shareBtn);
        shareButton.setOnClickListener(this);

        initHeader();
        initRefresh();
    }

    ImageView shareButton;

    /**
     * The header is inflated detached (null parent) because it is not placed in the fragment
     * layout; initRecycler hands it to the header adapter as the first list item.
     */
    private void initHeader() {
        headerView = View.inflate(getActivity(), R.layout.fragment_home_h, null);

        menuLayout = headerView.findViewById(R.id.ll_menu);

        countdownView = (CountdownView) headerView.findViewById(R.id.cv_countdownViewTest);
        countdownLayout = headerView.findViewById(R.id.ll_countdown);
        countdownImage = (ImageView) headerView.findViewById(R.id.iv_countdown);
        countdownLayout.setOnClickListener(this);

        // This strip becomes the second header item and scrolls with the list, while typeBar is a
        // fixed copy in the fragment layout that updateSuspension shows once the header has
        // scrolled away.
        headerSuspension = new SuspensionView(context);

        footerView = new FooterView(getActivity());

        // Must run after headerView, headerSuspension and footerView are created, since all three
        // are handed to the adapter wrappers.
        initRecycler();

        customSpaceLayout = (LinearLayout) headerView.findViewById(R.id.custom_space);
        rollViewPager = (RollViewPager) headerView.findViewById(R.id.viewpager);
        searchLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        marqueeView = (MarqueeView) headerView.findViewById(R.id.rollTV);
        adLayout = headerView.findViewById(R.id.ll_ad);
        sunLayout = (LinearLayout) headerView.findViewById(R.id.sunLin);
        typeLayout = (LinearLayout) headerView.findViewById(R.id.typeLin);
        rechargeLayout = (LinearLayout) headerView.findViewById(R.id.rechargeLin);
        problemLayout = (LinearLayout) headerView.findViewById(R.id.problemLin);
        newestLayout = (LinearLayout) headerView.findViewById(R.id.newestLin);
        sunLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);
        problemLayout.setOnClickListener(this);
        newestLayout.setOnClickListener(this);

        View shareLayout = headerView.findViewById(R.id.shareLin);
        shareLayout.setOnClickListener(this);

        topLayout = (LinearLayout) headerView.findViewById(R.id.top_layout);

        newestGrid = (MyGridView) headerView.findViewById(R.id.newestGrid);
        hotMenuGrid = (MyGridView) headerView.findViewById(R.id.gv_home_m);
        hotMenuGrid.setOnItemClickListener(this);
        newestGrid.setOnItemClickListener(this);

        // The adapter wraps newestElements directly, so refilling that list changes what the grid
        // shows.
        newestAdapter = new NewestListAdapter(getActivity(), newestElements, this);
        newestGrid.setAdapter(newestAdapter);
    }

    View menuLayout;
    CountdownView countdownView;
    private ImageView countdownImage;
    View countdownLayout;

    /**
     * headerSuspension and typeBar both report to onTypeSelected; see initRecycler.
     */
    private SuspensionView headerSuspension;
    private SuspensionView typeBar;
    FooterView footerView;
    NewestListAdapter newestAdapter;
    ProductGridAdapter productAdapter;
    private LoadMoreAdapter loadMoreAdapter;
    private HeaderRecyclerAdapter headerAdapter;
    private RecyclerView recyclerView;

    /**
     * Adapters are nested: ProductGridAdapter inside HeaderRecyclerAdapter (header view at
     * position 0, type strip at position 1) inside LoadMoreAdapter, which adds the footer. Product
     * index 0 therefore sits at adapter position 2, and scroollTop relies on position 1 being the
     * type strip.
     */
    private void initRecycler() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        productAdapter = new ProductGridAdapter(getActivity(), R.layout.h_product_list_item, productList);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity()));
        headerAdapter = new HeaderRecyclerAdapter(productAdapter);
        headerAdapter.addHeaderView(headerView);
        headerAdapter.addHeaderView(headerSuspension);
        loadMoreAdapter = new LoadMoreAdapter(headerAdapter);
        loadMoreAdapter.setFooterView(footerView);
        recyclerView.setAdapter(loadMoreAdapter);

        headerSuspension.setOnItemClickListener(this);
        typeBar.setOnItemClickListener(this);
    }

    /**
     * Each listener gets this fragment so it can call back into package-visible members such as
     * loadProductList, setShareShow or updateSuspension; all views they touch must already exist,
     * which initViews guarantees.
     */
    private void initListeners() {
        rollViewPager.setOnTouchListener(new ButtonTouchListener(this));
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        productAdapter.setOnItemClickListener(new ProductItemClickListener(this));
        loadMoreAdapter.setOnLoadMoreListener(new LoadMoreListener(this));
        rollViewPager.setOnItemClickListener(new BannerClickListener(this));
        rollViewPager.addOnPageChangeListener(new PageDotListener());
        recyclerView.setOnTouchListener(new ShareTouchListener(this));
        recyclerView.addOnScrollListener(new HomeScrollListener(this));
        footerView.setOnLoadingMoreListener(new LoadErrorListener(this));
    }

    /**
     * Header height minus the newest grid, recomputed in onWindowFocusChanged.
     */
    private int headerHeight;

    /**
     * Receives the list scroll offset t: once t reaches the header's height, the fixed type bar is
     * shown on top of the list so the type choice stays reachable. Example: header 900 px, t = 950
     * shows it; t = 400 hides it.
     */
    void updateSuspension(int t) {
        Logger.d("scrollY:" + t);
        if (productList != null) {
            if (t >= headerView.getHeight()) {
                typeBar.setVisibility(View.VISIBLE);
            } else {
                typeBar.setVisibility(View.GONE);
            }
            Logger.d("HHHHHHHHHH:" + scrollY);
        }
    }

    
    /**
     * The spinner is turned on here so it is already visible while the first home-index and
     * product requests are in flight.
     */
    private void initRefresh() {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
        // 设置下拉刷新进度的颜色
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_blue_bright);
        // Moves the spinner's end position to 50 px from the top, with no scaling.
        refreshLayout.setProgressViewOffset(false, 0, 50);
        refreshLayout.setRefreshing(true);
    }

    
    /**
     * Works only when focus is gained. If the newest grid has been measured, its height is
     * subtracted from the top block's bottom edge; e.g. bottom 1200 px and grid 400 px give
     * headerHeight 800. An unmeasured grid (height 0) leaves the full bottom edge.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            int gridHeight = 0;
            if (newestGrid != null) {
                gridHeight = newestGrid.getMeasuredHeight();
            }
            if (headerView != null) {
                if (gridHeight == 0) {
                    headerHeight = topLayout.getBottom();
                } else {
                    headerHeight = topLayout.getBottom() - gridHeight;
                }
            }
        }
    }

    private LinearLayout problemLayout, newestLayout;

    private LinearLayout typeLayout, rechargeLayout, sunLayout;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Routes by the id of the AdapterView that was tapped, because the menu grid and the
        // newest grid share this listener.
        switch (parent.getId()) {
            case R.id.gridView:
                Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                intent.putExtra("whereId", "1");
                // position indexes productList directly, so it assumes the tapped grid shows
                // productList in the same order.
                intent.putExtra("p_pt_id", productList.get(position).getProduct_id());
                startActivity(intent);
                AppUtils.nextEnter(getActivity());
                break;
            // Menu cells map to screens via onMenuClick, which needs setMenu to have run.
            case R.id.gv_home_m:
                onMenuClick(position);
                Logger.d("setMenu onItemClick:" + position);
                break;
            case R.id.newestGrid:// 最新揭晓

                Logger.d("onItemClick    newestGrid"+parent.getId());
                // Any failure building the intent, for example a position past the end of
                // newestElements, is caught and only printed, so the tap does nothing.
                try {
                    intent = new Intent(getActivity(), ProductInfoActivity.class);
                    intent.putExtra("whereId", "0");
                    intent.putExtra("p_pt_id", newestElements.get(position).getP_Term_id());
                    startActivity(intent);
                    AppUtils.nextEnter(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shared Intent reused by the click handlers; each case assigns a fresh one before starting
     * it.
     */
    Intent intent = null;
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleTV:
                onTitleClick();
                break;
            case R.id.shareBtn:
                onShareClick();
                break;
            case R.id.sunLin: // 晒单炫耀
                intent = new Intent(getActivity(), F_TheSunActivity.class);
                intent.putExtra("whereId", "0");
                startActivity(intent);
                AppUtils.nextEnter(getActivity());
                break;

            case R.id.searchRel:
                // The search area opens the main activity's menu through a static call rather than
                // starting a new screen.
                MainNewActivity.openMenu();
                break;
            case R.id.messRel:
                intent = new Intent(getActivity(), Center_FuncEightActivity.class);
                startActivity(intent);
                AppUtils.nextEnter(getActivity());
                break;
            case R.id.ll_countdown:
                // The countdown banner links out only once the home index has loaded and supplied
                // a non-empty target URL; otherwise the tap is ignored.
                if (homeIndex != null && !TextUtils.isEmpty(homeIndex.getHDToUrl())) {
                    Intent intent = new Intent(getActivity(), Center_NoticeWebActivity.class);
                    intent.putExtra("title", homeIndex.getHDTitle());
                    intent.putExtra("type", "common");
                    intent.putExtra("url", homeIndex.getHDToUrl());
                    startActivity(intent);
                }
                break;
            case R.id.typeLin: // 分类
                intent = new Intent(getActivity(), H_GoodsTypeActivity.class);
                intent.putExtra("whereId", "1");
                startActivity(intent);
                AppUtils.nextEnter(getActivity());
                break;
            case R.id.rechargeLin: // 充值
                Logger.d("rechargeLin   mIsLogin " + isLoggedIn);
                // From here to the end of the switch, intent names this local rather than the
                // field, so the shareLin and problemLin cases below assign the local; each assigns
                // it before use.
                Intent intent = new Intent();
                if (isLoggedIn) {
                    Logger.d("rechargeLin   H_RechargeActivity ");
                    intent.setClass(getActivity(), H_RechargeActivity.class);
                } else {
                    Logger.d("rechargeLin   Center_LoginActivity ");
                    intent.setClass(getActivity(), Center_LoginActivity.class);
                }
                startActivity(intent);
                AppUtils.nextEnter(getActivity());
                break;
            case R.id.shareLin:
                // A missing or empty stored memberId sends the user to login; any other value
                // opens the invite screen.
                String memberId = PrefsHelper.getString(getActivity(), "memberId");
                if (memberId == null || "".equals(memberId)) {
                    intent = new Intent(getActivity(), Center_LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), Center_FuncSevenActivity.class);
                    startActivity(intent);
                }
                AppUtils.nextEnter(getActivity());
                break;
            case R.id.problemLin: // 常见问题
                intent = new Intent(getActivity(), Center_NoticeWebActivity.class);
                // This page is identified by a fixed Toid; onMenuClick case "5" passes the same id
                // and title.
                intent.putExtra("Toid", "9822dcec-a3c6-4b09-a167-c2fc94f7de22");
                intent.putExtra("title", "常见问题");
                startActivity(intent);
                AppUtils.nextEnter(getActivity());
                break;
            case R.id.newestLin:
                // Switches the host activity's static pager to page index 1.
                MainNewActivity.typeView.setCurrentItem(1);
                break;
        }
    }

    private String hbType;

    /**
     * The type string comes from the logged-in or logged-out field of the home index: "1" shows
     * the bonus dialog, "2" the share dialog, "3" opens a web page whose title and URL also depend
     * on login state. Null homeIndex, an empty type or any other value does nothing.
     */
    private void onShareClick() {
        if (homeIndex != null) {
            if (isLoggedIn) {
                hbType = homeIndex.getHadLoginHBType();
            } else {
                hbType = homeIndex.getNoLoginHBType();
            }
            if (!TextUtils.isEmpty(hbType)) {
                switch (hbType) {
                    default:
                        break;
                    case "1": // 红包
                        new LoginBonusDialog(getActivity()).show();
                        break;
                    case "2": // 分享
                        new ShareFriendDialog(getActivity(), homeIndex, new ShareConfirmListener(this)).show();
                        break;
                    case "3": // H5 跳转
                        intent = new Intent(getActivity(), Center_NoticeWebActivity.class);
                        intent.putExtra("type", "common");
                        if (isLoggedIn) {
                            intent.putExtra("title", homeIndex.getHadLoginHBToUrlTitle());
                            intent.putExtra("url", homeIndex.getHadLoginHBToUrl());
                        } else {
                            intent.putExtra("title", homeIndex.getNoLoginHBToUrlTitle());
                            intent.putExtra("url", homeIndex.getNoLoginHBToURL());
                        }
                        startActivity(intent);
                        AppUtils.nextEnter(getActivity());
                        break;
                }
            }
        }
    }

    private void onTitleClick() {
        // Passes a reload task and a 500 value to AppUtils.runIfQuickRepeat; what counts as a
        // repeat is decided there.
        AppUtils.runIfQuickRepeat(500, new HomeReloadTask(this));
    }

    
    /**
     * Passing 0 selects the plain branch of scroollTop, so the list jumps to adapter position 0,
     * the header.
     */
    public void scrollToTop() {
        int t = 0;
        scroollTop(t);
    }

    private int scrollY;

    /**
     * Mode 2 is used after a type change: the fixed bar is hidden and the list jumps to position
     * 1, the in-list type strip, so the new product page starts right below it. scrollOffset is
     * then capped at the header height, e.g. 1500 becomes 900 for a 900 px header, keeping later
     * scroll arithmetic consistent with the jump.
     */
    public void scroollTop(int i) {
        if (2 == i) {// 切换
            typeBar.setVisibility(View.GONE);
            recyclerView.scrollToPosition(1);

            int headerHeight = headerView.getHeight();
            if (scrollOffset > headerHeight) {
                scrollOffset = headerView.getHeight();
            }
        } else {
            recyclerView.scrollToPosition(0);
        }
        Logger.d("scroollTop " + scrollY);
    }

    private List<Class> menuTargets;

    /*      load home data        */

    EHomeIndex homeIndex;
    /**
     * Created once and reused by every refresh, so repeated loads share one callback object.
     */
    private JsonRequestCallback<EHomeIndex> homeIndexCallback;

    public void loadHomeIndex() {
        if (homeIndexCallback == null) {
            homeIndexCallback = new HomeIndexCallback(this, EHomeIndex.class);
        }
        ProductApi.getProductIndex(homeIndexCallback);
    }

    private String countdownImageUrl;

    /**
     * Loads the countdown image only when its URL differs from the one last shown, avoiding a
     * reload on every refresh. The end time must match dateFormat; the remaining milliseconds
     * start the timer, e.g. an end one minute ahead gives 60000. An end in the past, a missing
     * date or any parse failure hides the whole countdown block.
     */
    final void setTopCountdown() {
        Logger.trace();
        try {
            if (homeIndex != null) {
                String url = homeIndex.getHDPhotoUrl();
                if (TextUtils.isEmpty(countdownImageUrl) || !countdownImageUrl.equals(url)) {
                    ImageLoader.load(getActivity(), url, countdownImage);
                    countdownImageUrl = url;
                }
                Logger.trace();
                String endTime = homeIndex.getHDDate();
                Date endDate = dateFormat.parse(endTime);
                Logger.trace();
                long ms = endDate.getTime() - System.currentTimeMillis();
                Logger.d(ms + "");
                if (ms > 0) {
                    countdownView.start(ms);
                    // The end listener is attached on every start, replacing the one from a
                    // previous refresh.
                    countdownView.setOnCountdownEndListener(new CountdownEndListener(this));
                } else {
                    countdownLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.e("setTopCountdown --------- ");
            countdownLayout.setVisibility(View.GONE);
        }
    }

    private MenuAdapter menuAdapter;
    GridView hotMenuGrid;

    /**
     * Requires homeIndex to be non-null. Showing the server-driven grid hides the static menu. The
     * adapter and menuTargets are created on the first call only; later calls pass the new list
     * into the existing adapter.
     */
    final void setMenu() {
        hotMenuGrid.setVisibility(View.VISIBLE);
        menuLayout.setVisibility(View.GONE);
        List<EHomeIndex.MenuElements> menus = homeIndex.getMenuElements();
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter(getActivity(), menus);
            hotMenuGrid.setAdapter(menuAdapter);

            // Index order is a contract with onMenuClick: menu ids "1" to "6" read indices 0 to 5,
            // so reordering this list changes where each menu opens.
            menuTargets = new ArrayList<>();
            menuTargets.add(H_GoodsTypeActivity.class);
            menuTargets.add(F_TheSunActivity.class);
            menuTargets.add(H_RechargeActivity.class);
            menuTargets.add(Center_FuncSevenActivity.class);
            menuTargets.add(Center_NoticeWebActivity.class);
            menuTargets.add(ProductInfoActivity.class);
        } else {
            menuAdapter.setDataListNotinfyChanged(true, menus);
        }
    }

    /**
     * Needs setMenu to have run, since ids "1" to "6" read menuTargets; the switch on a String
     * also throws if the menu id is null. Ids "3" and "4" fall back to the login screen when
     * logged out, "6" uses the element's remark as the product id, and any other id opens the
     * element's href as a web page.
     */
    private void onMenuClick(int position) {
        EHomeIndex.MenuElements menuElement = homeIndex.getMenuElements().get(position);
        String id = menuElement.getMenu_id();
        intent = new Intent();
        Class targetClass;
        switch (id) {
            case "1":
                targetClass = menuTargets.get(0);
                intent.putExtra("whereId", "0");
                break;
            case "2":
                targetClass = menuTargets.get(1);
                intent.putExtra("whereId", "0");
                break;
            case "3":
                targetClass = isLoggedIn ? menuTargets.get(2) : Center_LoginActivity.class;
                break;
            case "4":
                targetClass = isLoggedIn ? menuTargets.get(3) : Center_LoginActivity.class;
                break;
            case "5":
                targetClass = menuTargets.get(4);
                intent.putExtra("Toid", "9822dcec-a3c6-4b09-a167-c2fc94f7de22");
                intent.putExtra("title", "常见问题");
                break;
            case "6":
                targetClass = menuTargets.get(5);
                intent.putExtra("p_pt_id", menuElement.getRemark());
                intent.putExtra("whereId", "");
                break;
            default:
                String url = menuElement.getHref();
                String title = menuElement.getName();
                // Replaces the shared intent with one carrying title, type and url; setClass below
                // still sets its target component.
                intent = Center_NoticeWebActivity.formatIntentData(title, "common", url);
                targetClass = Center_NoticeWebActivity.class;
                break;
        }
        intent.setClass(getActivity(), targetClass);
        startActivity(intent);
        AppUtils.nextEnter(getActivity());
    }

    /*      products     */

    String typeId = "1";
    /**
     * pageNo is 1-based; loadProductList treats 1 as a fresh list and shows the footer loading
     * state for it.
     */
    int pageNo = 1, scrollState;
    private int pageSize = 12;
    /**
     * productList is what the grid adapter displays; newProducts holds the latest page before
     * appendProducts merges it.
     */
    List<EProductList.ElementsBean> productList = new ArrayList<>(), newProducts = new ArrayList<>();
    /**
     * Ids of every product already appended, used to drop duplicates across pages.
     */
    ArrayList<String> loadedIds = new ArrayList<>();
    private JsonRequestCallback<EProductList> productListCallback;

    /**
     * Requests one page of pageSize products for the current typeId; the two null arguments leave
     * the remaining search filters unset.
     */
    public void loadProductList() {
        Logger.d("gainProList");
        if (pageNo == 1) {
            footerView.showLoading();
        }
        if (productListCallback == null) {
            productListCallback = new ProductListCallback(this, EProductList.class);
        }
        ProductApi.searchProducts(typeId, null, null,
                String.valueOf(pageNo), String.valueOf(pageSize), productListCallback);
    }

    /**
     * Filters newProducts by P_Term_id against loadedIds, adding each new id as it goes, so
     * duplicates within the same batch are dropped too. Example: loaded {a, b}, batch [b, c, c]
     * appends only c. This method never clears productList or loadedIds.
     */
    final void appendProducts() {
        List<EProductList.ElementsBean> newList = new ArrayList<>();
        String pid;
        for (EProductList.ElementsBean product : newProducts) {
            pid = product.getP_Term_id();
            if (!loadedIds.contains(pid)) {
                loadedIds.add(pid);
                newList.add(product);
            }
        }
        productList.addAll(newList);
        loadMoreAdapter.notifyDataChanged();
    }

    /*  newest products    */

    List<EHomeIndex.Elements2Bean> newestElements = new ArrayList<>();
    private MyGridView newestGrid;
    private LinearLayout topLayout;
    private int shareWidth;
    /**
     * Gate for setShareShow; while false, show and hide requests are ignored.
     */
    boolean shareReady;

    /*        ad               */

    List<EHomeIndex.ADElementsBean> adElements;
    private ArrayList<ImageView> adImageViews;

    /**
     * The four ad slots are bound only when adImageViews is missing or not four long, so once
     * built, later calls change nothing. Each ad's location is a 1-based slot number: "3" goes to
     * iv2. A non-numeric or out-of-range location, or adCount above adElements' size, throws; the
     * exception is swallowed and ads bound before it stay.
     */
    void setAdImages(Integer adCount) {
        try {
            ImageView iv;
            // 初始化广告
            if (adImageViews == null || adImageViews.size() != 4) {
                adImageViews = new ArrayList<>();
                adImageViews.add((ImageView) headerView.findViewById(R.id.iv0));
                adImageViews.add((ImageView) headerView.findViewById(R.id.iv1));
                adImageViews.add((ImageView) headerView.findViewById(R.id.iv2));
                adImageViews.add((ImageView) headerView.findViewById(R.id.iv3));
                String location;
                for (int i = 0; i < adCount; i++) {
                    EHomeIndex.ADElementsBean adElement = adElements.get(i);
                    location = adElement.getLocation();
                    iv = adImageViews.get(Integer.valueOf(location) - 1);
                    String imgUrl = adElement.getPicUrl();
                    Logger.d("initAdE:" + imgUrl);
                    ImageLoader.load(getActivity(), imgUrl, iv);
                    iv.setOnClickListener(new AdClickListener(this, adElement));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /*            horn           */

    private MarqueeView marqueeView;
    List<EHomeIndex.Elements4Bean> hornElements = new ArrayList<>();

    /**
     * With no horn elements, a single line is built from the home index's own horn fields, so
     * homeIndex must be non-null; one element gives one static line; two or more scroll as a list.
     */
    final void startHornMarquee() {
        if (hornElements != null) {
            switch (hornElements.size()) {
                case 0:
                    marqueeView.startWithText(buildHornText(homeIndex.getHornNickname(), homeIndex.getHornProduct()));
                    break;
                case 1:
                    EHomeIndex.Elements4Bean hornElement = hornElements.get(0);
                    marqueeView.startWithText(buildHornText(hornElement.getHornNickname(), hornElement.getHornProduct()));
                    break;
                default:
                    List<Spanned> list = new ArrayList<>();
                    for (EHomeIndex.Elements4Bean h : hornElements) {
                        list.add(buildHornText(h.getHornNickname(), h.getHornProduct()));
                    }
                    marqueeView.startWithList(list);
                    break;
            }
        }
    }

    private Spanned buildHornText(String nickName, String product) {
        // Builds a congratulation line with the nickname in blue; both values are inserted into
        // the HTML as given.
        return Html.fromHtml("恭喜  <font color='#4BA9E5'>" + nickName + " </font>获得 " + product);
    }

    /*       banner       */

    private ArrayList<View> dotViews;
    private ArrayList<String> rollImageUrls;
    List<EHomeIndex.Elements1Bean> bannerElements = new ArrayList<>();

    /**
     * Null or empty input changes nothing. One 10x10 px dot with 5 px side margins is made per
     * image, the first marked focused; dots are appended to customSpaceLayout without removing
     * earlier ones, and dotViews is replaced, so PageDotListener only updates the latest set.
     */
    void setRollImages(List<EHomeIndex.Elements1Bean> elements) {
        if (elements != null && !elements.isEmpty()) {
            dotViews = new ArrayList<>();
            rollImageUrls = new ArrayList<>();
            for (int i = 0; i < elements.size(); i++) {
                String url = elements.get(i).getRawImageUrl();
                Logger.d(url);
                rollImageUrls.add(url);
            }
            View v;
            for (int imagePosition = 0; imagePosition < rollImageUrls.size(); imagePosition++) {
                // Falls back to the application context when the fragment has not been attached
                // yet.
                if (context == null) {
                    context = AppUtils.getAppContext();
                }
                v = new View(context);
                LayoutParams layoutParams = new LayoutParams(10, 10);
                layoutParams.setMargins(5, 0, 5, 0);
                v.setLayoutParams(layoutParams);
                if (imagePosition == 0) {
                    v.setBackgroundResource(R.drawable.dot_focused);
                } else {
                    v.setBackgroundResource(R.drawable.dot_normal);
                }
                customSpaceLayout.addView(v);
                dotViews.add(v);
            }
            rollViewPager.setImageUrls(rollImageUrls);
            rollViewPager.startRolling();
        }
    }

    /*          handlers         */

    private Context context;
    float shareStartX, shareEndX;
    /**
     * Vertical scroll offset of the list; scroollTop caps it at the header height.
     */
    int scrollOffset = 0;
    boolean shareShown = false;


    /**
     * Runs only when shareReady is set, and then for any show request or for a hide while the
     * button is shown. The button width is read once and cached. Showing is delayed by posting
     * shareRunnable after 1000 ms; hiding animates at once. Removing the pending runnable first
     * means a hide cancels a show that has not fired yet.
     */
    public void setShareShow(final boolean shouldShow) {
        if (shareReady && (shouldShow || shareShown != shouldShow)) {
            if (shareWidth == 0) {
                shareWidth = shareButton.getWidth();
            }
            // Show slides from the button's width back to 0; hide goes the other way. Example:
            // width 120 gives 120 to 0 for show and 0 to 120 for hide.
            shareStartX = shouldShow ? shareWidth : 0;
            shareEndX = shouldShow ? 0 : shareWidth;

            DeviceReporter.handler.removeCallbacks(shareRunnable);

            if (shouldShow) {
                DeviceReporter.handler.postDelayed(shareRunnable, 1000);
            } else {
                animateShare(shouldShow);
            }
        }
    }

    Runnable shareRunnable = new DelayedRefreshTask(this);

    /**
     * The animator that is started is a new one built from shareStartX and shareEndX, so those
     * fields must already be set by setShareShow; the cached showAnimator and hideAnimator are
     * created but not started here. FlagAnimatorListener receives the direction.
     */
    void animateShare(boolean show) {
        com.nineoldandroids.animation.ObjectAnimator animator;
        if (show) {
            if (showAnimator == null) {
                showAnimator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(shareButton, "translationX", shareWidth, 0);
            }
            animator = showAnimator;
        } else {
            if (hideAnimator == null) {
                hideAnimator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(shareButton, "translationX", 0, shareWidth);
            }
            animator = hideAnimator;
        }
        animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(shareButton, "translationX", shareStartX, shareEndX);
        animator.addListener(new FlagAnimatorListener(this, show));
        animator.start();
    }

    /*       other vals        */

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private int currentPage;


    /**
     * Changing the product type restarts paging at page 1, shows the spinner and jumps the list to
     * the type strip before requesting the first page.
     */
    @Override
    public void onTypeSelected(String newTypeId, View view) {
        typeId = newTypeId;
        refreshLayout.setRefreshing(true);
        pageNo = 1;
        scroollTop(2);
        loadProductList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner's automatic paging when the fragment is destroyed.
        rollViewPager.stopRolling();
    }

    private class PageDotListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * The pager position can exceed the image count, so it is folded with modulo: 3 dots and
         * position 7 give dot 1. If dotViews is null or empty the exception is swallowed and no
         * dot changes.
         */
        @Override
        public void onPageSelected(int position) {
            try {
                currentPage = position % dotViews.size();
                for (int i = 0; i < dotViews.size(); i++) {
                    if (currentPage == i) {
                        dotViews.get(i).setBackgroundResource(R.drawable.dot_focused);
                    } else {
                        dotViews.get(i).setBackgroundResource(R.drawable.dot_normal);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Flag "0" or an empty param does nothing. "1" opens a product by id, "2" a notice by Toid,
     * "4" a goods-type list filtered by typeId, and "3" a web page: a param starting with http is
     * loaded as a URL, anything else is sent as an article id. Any other flag leaves intent null,
     * so nothing starts.
     */
    final void openTarget(final String adTypeFlag, String adTitle, String param) {
        if (!"0".equals(adTypeFlag) && !TextUtils.isEmpty(param)) {
            Intent intent = null;
            if ("1".equals(adTypeFlag)) {
                intent = new Intent(getActivity(), ProductInfoActivity.class);
                intent.putExtra("p_pt_id", param);
            } else if ("3".equals(adTypeFlag)) {
                intent = new Intent(getActivity(), Center_NoticeWebActivity.class);
                intent.putExtra("title", adTitle);
                if (isHttpUrl(param)) {
                    intent.putExtra("type", "common");
                    intent.putExtra("url", param);
                } else {
                    intent.putExtra("aid", param);
                    intent.putExtra("type", "foundInfo");
                }
            } else if ("2".equals(adTypeFlag)) {
                intent = new Intent(getActivity(), Center_NoticeWebActivity.class);
                intent.putExtra("Toid", param);
                intent.putExtra("title", adTitle);
            } else if ("4".equals(adTypeFlag)) {
                intent = new Intent(getActivity(), H_GoodsTypeActivity.class);
                intent.putExtra("whereId", "1");
                intent.putExtra("typeId", param);
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Checks only the prefix, so both http and https addresses match; callers must pass a non-null
     * value, as openTarget ensures by its isEmpty check.
     */
    public boolean isHttpUrl(String aid) {
        return aid.startsWith("http");
    }
}
