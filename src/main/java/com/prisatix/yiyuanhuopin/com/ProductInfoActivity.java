/*
 * Shows one period of a product: an image banner, the needed, remaining and joined counts, the
 * period status and, once drawn, the winner, above a list that switches between three record tabs.
 * onResume asks ProductApi for the detail through ProDetailsCallback, Assign fills the header from
 * productInfo, and the tab loaders read that object's term and product ids, so they depend on a
 * detail load having arrived first. The fields pageIndex, pageSize, tabIndex and totalCount are
 * shared by the tab clicks, loadingMore and refreshCurrentList to page whichever adapter is
 * currently set on listView. The banner auto-scroll runnable, the countdown view and the barrage
 * toast are stopped in onDestroy, and the barrage also in onPause.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.prisatix.MaterialShowcaseView.MaterialShowcaseView;
import com.prisatix.MaterialShowcaseView.g;
import com.prisatix.MaterialShowcaseView.l;
import com.prisatix.adapter.ImagePagerAdapter;
import com.prisatix.adapter.JoinListAdapter;
import com.prisatix.adapter.PastWinAdapter;
import com.prisatix.adapter.SunInfoAdapter;
import com.prisatix.app.AppConfig;
import com.prisatix.countdown.TimeProInfo;
import com.prisatix.custom_rounded_pic.CircularImage;
import com.prisatix.eneity.BarrageBean;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.eneity.ESunInfo;
import com.prisatix.eneity.ProDetailsInfo;
import com.prisatix.eneity.PromotBean;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.MyGridView;
import com.prisatix.help.PrefsHelper;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.api.CartApi;
import com.prisatix.api.ProductApi;
import com.prisatix.api.ShowApi;
import com.prisatix.progressbar.MyProgressBar;
import com.prisatix.view.BarrageToast;
import com.prisatix.view.NoMeasureListView;
import com.prisatix.view.SwipeBackLayout;
import com.prisatix.view.SwipeBackViewPager;
import com.prisatix.view.ViewPagerScroller;
import com.prisatix.view.dialog.PurchaseDialog;
import com.prisatix.yiyuanhuopin.com.base.BaseActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProductInfoActivity extends BaseActivity implements android.view.View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * One-based page number sent by every tab loader. Tab clicks reset it to 1 and loadingMore
     * increments it before each request, so it always belongs to the tab in tabIndex.
     */
    int pageIndex = 1;
    /**
     * Rows asked for per page. loadingMore compares it with totalCount to decide whether the list
     * footer shows that nothing more is left.
     */
    int pageSize = 10;
    private View headerView;
    NoMeasureListView listView;
    private ImageView winImg;
    private ImageView lastImg;
    private TextView titleText, remainderText, needText, joinText, gainerNameText, ipText, idText, joinNumText, knowTimeText,
            winNumText;
    TextView checkText;
    private Button gotoButton, buyButton, cartButton;
    MyProgressBar progressBar;
    private ArrayList<View> pageViews;
    private ArrayList<View> dotViews;
    TextView promptText;
    private TextView ruleText, ruleLinkText;
    CircularImage headImage;
    LinearLayout promptLayout;
    RelativeLayout whereTwoLayout;
    private TextView tabText1,tabText2, tabText3,tabText4, tabLine1, tabLine2, tabLine3,tabLine4;
    /**
     * Set to 1 by the cart button just before submitJoin; it is not sent in the cart request built
     * in this class.
     */
    int joinCount;
    int totalCount;
    private RelativeLayout sunLayout, recordLayout, imgLayout, tagLayout,otherLayout;//recordLayout往期揭晓，imgLayout图文详情，
    public LinearLayout linOne, ifendLin, timeLin;
    private View returnView, joinView;
    LinearLayout whereOneLayout;
    private TextView periodStatusTV;
    /**
     * whereId comes from the "whereId" extra and is sent with productPtId to getProductDetail. "0"
     * hides the login prompt and enables the countdown branch in Assign; this screen reopens
     * itself with "1" from gotoBtn and with "0" from a past-winner row.
     */
    String whereId, productPtId;
    /**
     * Decoded member id; an empty value means nobody is logged in. It is read again in onResume so
     * a login made on another screen is picked up when returning here.
     */
    private String memberId;

    TimeProInfo countdownView;
    Intent navIntent = null;
    SunInfoAdapter sunAdapter;
    EIndianaInfo indianaInfo = new EIndianaInfo();
    JoinListAdapter indianaAdapter;
    PastWinAdapter winAdapter;
    /**
     * Selects the list tab: 0 join records, 1 sun posts, 2 past winners. It decides which loader
     * loadingMore and refreshCurrentList call and what a row click opens.
     */
    int tabIndex = 0;
    SwipeRefreshLayout refreshLayout;
    List<ESunInfo.ElementsBean> sunList = new ArrayList<>();
    List<ESunInfo.ElementsBean> sunItems = new ArrayList<>();
    List<ERecordGainrecord.ElementsBean> winList = new ArrayList<>();
    List<ERecordGainrecord.ElementsBean> winItems = new ArrayList<>();
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * True only between a finger lifting or a gesture being cancelled and the next down or move
     * event, as kept by dispatchTouchEvent; onDestroy leaves it false.
     */
    boolean touchReleased = true;
    ArrayList<String> imageList = new ArrayList<>();
    MyGridView gridView;
    private JsonRequestCallback<PromotBean> promotCallback;
    boolean isLoaded = true;
    private JsonRequestCallback<ERecordGainrecord> winCallback;
    private JsonRequestCallback<EIndianaInfo> indianaCallback;
    private JsonRequestCallback<ESunInfo> sunCallback;
    private ImagePagerAdapter pagerAdapter;
    private int currentPage;
    /**
     * Handler bound to this activity; showPicUrls posts bannerRunnable on it and onDestroy removes
     * that runnable again.
     */
    Handler handler = new ProductInfoHandler(this);
    private LinearLayout dotLayout = null;
    SwipeBackViewPager bannerPager = null;
    /**
     * Guards the banner auto-scroll so it is posted only once per activity, even though
     * showPicUrls runs on every detail load.
     */
    private boolean bannerStarted = false;
    List<ProDetailsInfo.PicUrlEntity> picUrls = new ArrayList<>();
    List<EIndianaInfo.ElementsEntity> indianaList = new ArrayList<>();
    List<EIndianaInfo.ElementsEntity> indianaItems = new ArrayList<>();
    /**
     * When empty, the rule link opens RuleActivity with the whole productInfo; otherwise it opens
     * this URL in Center_NoticeWebActivity.
     */
    String ruleUrl;
    ProgressDialog progressDialog;
    /**
     * Starts as an empty object, so the tab loaders and Assign read empty fields until a detail
     * response replaces its contents.
     */
    ProDetailsInfo productInfo = new ProDetailsInfo();
    /**
     * Auto-scroll task for the banner, first posted with a 3000 ms delay from showPicUrls.
     */
    Runnable bannerRunnable = new BannerAutoScrollTask2(this);
    boolean firstLaunch = true;
    public BarrageToast barrageToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pro_info);
        firstLaunch = false;
        AppUtils.setSystemBar(this);
        barrageToast = new BarrageToast();
        // The activity registers itself in the shared AppConfig.activityStack here and removes
        // itself in onDestroy, so the two calls must stay paired.
        AppConfig.activityStack.add(this);
        Intent intent = getIntent();
        whereId = intent.getStringExtra("whereId");//来源标识
        Intent localIntent = getIntent();
        productPtId = localIntent.getStringExtra("p_pt_id");
        // The stored "memberId" preference is decoded before init runs, because init passes its
        // emptiness to SunInfoAdapter and chooses the prompt text from it.
        memberId = AppUtils.getEncodedMetaData(this, PrefsHelper.getString(this, "memberId"));
        // init must run before the swipe-back setup below, because bannerPager is only assigned
        // inside init and would otherwise be null here.
        init();

        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        SwipeBackLayout baseLayout = (SwipeBackLayout) mLayoutInflater.inflate(R.layout.activitt_swipe_base, null);
        // The banner pager is handed to the swipe-back layout as its decor child, and its scroll
        // speed is replaced through ViewPagerScroller before the layout attaches to the activity.
        baseLayout.setDecorChild(bannerPager);
        new ViewPagerScroller(this).initViewPagerScroll(bannerPager);
        baseLayout.attachToActivity(this);
    }

    // 第一次进入，欢迎页
    void showGuide(int duration) {
        // Builds a two-step guide anchored on show_layout, each step with a dismiss label and a
        // hint text, and applies the given duration as the delay of the sequence config.
        MainNewActivity.ProducInfoShowTransparent = false;
        MaterialShowcaseView.a(this, this.getClass().getSimpleName());
        View showView = findViewById(R.id.show_layout);
        l config = new l();
        config.setDelay(duration);
        g sequence = new g(this, this.getClass().getSimpleName());
        sequence.setConfig(config);
        sequence.a(new MaterialShowcaseView.a_2(this).a(showView)
                .a("好的")
                .b("每购买一人次，即获得一个幸运号码").a(R.color.doveGray2)
                .a(true)
                .a());
        sequence.a(new MaterialShowcaseView.a_2(this).a(showView)
                .a("马上伙拼")
                .a(R.color.doveGray2).b("当剩余人次为“0”，系统计算并揭晓幸运号码").a(true).a());
        sequence.b();
    }
    public void init() {
        returnView = findViewById(R.id.returnBtn);
        cartButton = (Button) findViewById(R.id.cartBtn);
        buyButton = (Button) findViewById(R.id.buyBtn);
        whereOneLayout = (LinearLayout) findViewById(R.id.whereOneLin);
        gotoButton = (Button) findViewById(R.id.gotoBtn);
        whereTwoLayout = (RelativeLayout) findViewById(R.id.whereTwoRel);
        findViewById(R.id.tv_title).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        listView = (NoMeasureListView) findViewById(R.id.list);
        // The header is inflated and added as the list's header row, so every data row sits one
        // position lower; onItemClick subtracts 1 for this reason.
        headerView = LayoutInflater.from(this).inflate(R.layout.pro_info_head, null, false);
        listView.addHeaderView(headerView);
        dotLayout = (LinearLayout) headerView.findViewById(R.id.custom_space);
        bannerPager = (SwipeBackViewPager) headerView.findViewById(R.id.viewpager);
        otherLayout = (RelativeLayout) headerView.findViewById(R.id.otherRel);
        otherLayout.setOnClickListener(this);
        sunLayout = (RelativeLayout) headerView.findViewById(R.id.sunRel);
        recordLayout = (RelativeLayout) headerView.findViewById(R.id.recordRel);
        imgLayout = (RelativeLayout) headerView.findViewById(R.id.imgRel);
        tagLayout = (RelativeLayout) headerView.findViewById(R.id.bqRel);
        returnView.setOnClickListener(this);
        sunLayout.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        imgLayout.setOnClickListener(this);
        tagLayout.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        cartButton.setOnClickListener(this);
        gotoButton.setOnClickListener(this);
        tabText1 = (TextView) headerView.findViewById(R.id.colorTV1);
        tabText2 = (TextView) headerView.findViewById(R.id.colorTV2);
        tabText3 = (TextView) headerView.findViewById(R.id.colorTV3);
        tabText4 = (TextView) headerView.findViewById(R.id.colorTV4);
        tabLine1 = (TextView) headerView.findViewById(R.id.lineTV1);
        tabLine2 = (TextView) headerView.findViewById(R.id.lineTV2);
        tabLine3 = (TextView) headerView.findViewById(R.id.lineTV3);
        tabLine4 = (TextView) headerView.findViewById(R.id.lineTV4);
        ruleText = (TextView) headerView.findViewById(R.id.ruleTV);
        ruleText.setOnClickListener(this);
        periodStatusTV= (TextView)headerView.findViewById(R.id.ifendTV);
        titleText = (TextView) headerView.findViewById(R.id.titleTV);
        needText = (TextView) headerView.findViewById(R.id.needTV);
        remainderText = (TextView) headerView.findViewById(R.id.remainderTV);
        gainerNameText = (TextView) headerView.findViewById(R.id.nameTV);
        ipText = (TextView) headerView.findViewById(R.id.ipTV);
        idText = (TextView) headerView.findViewById(R.id.idTV);
        joinNumText = (TextView) headerView.findViewById(R.id.joinNumTV);
        knowTimeText = (TextView) headerView.findViewById(R.id.knowTimeTV);
        winNumText = (TextView) headerView.findViewById(R.id.winNumTV);
        ruleLinkText= (TextView)headerView.findViewById(R.id.tv_rule);
        ruleLinkText.setOnClickListener(this);
        ruleLinkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        countdownView = (TimeProInfo) headerView.findViewById(R.id.timeTV);
        joinText = (TextView) headerView.findViewById(R.id.joinTV);
        joinView = headerView.findViewById(R.id.tv_join);
        linOne = (LinearLayout) headerView.findViewById(R.id.linOne);
        ifendLin = (LinearLayout) headerView.findViewById(R.id.ifendLin);
        timeLin = (LinearLayout) headerView.findViewById(R.id.timeLin);
        progressBar = (MyProgressBar) headerView.findViewById(R.id.myProgressBar);
        headImage = (CircularImage) headerView.findViewById(R.id.headImg);
        lastImg = (ImageView) headerView.findViewById(R.id.iflastImg);
        winImg = (ImageView) headerView.findViewById(R.id.winImg);
        // Turns the refresh spinner on before any adapter exists, matching the detail load that
        // onResume starts.
        setupRefresh();
        indianaAdapter = new JoinListAdapter(this, indianaList);
        // The logged-out flag is fixed when the adapter is built; a later login noticed in
        // onResume does not reach this adapter.
        sunAdapter = new SunInfoAdapter(this, sunList,TextUtils.isEmpty(memberId),listView);
        winAdapter = new PastWinAdapter(this, winList);
        // The join-record adapter is attached first, matching tabIndex starting at 0.
        listView.setAdapter(indianaAdapter);
        listView.setOnItemClickListener(this);
        listView.setOnLoadingMoreListener(new ProductInfoLoadMoreListener(this));
        promptText = (TextView) findViewById(R.id.tv_prompt);
        promptLayout = (LinearLayout) findViewById(R.id.ll_prompt);
        checkText = (TextView) findViewById(R.id.checkTV);
        gridView = (MyGridView) findViewById(R.id.gridView);
        // Opened with whereId "0" from a past-winner row, the screen shows an older period, so the
        // login prompt bar is hidden.
        if ("0".equals(whereId)) {
            promptLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(memberId)) {
            promptText.setText(Html.fromHtml("您还没有登录，赶紧 <font color='#4BA9E5'>登录</font> 伙拼吧！"));
        }
        promptText.setOnClickListener(this);
        // The adapter holds the imageUrls list itself; showPicUrls clears and refills that same
        // list in place, so notifyDataSetChanged is enough to show new images.
        pagerAdapter = new ImagePagerAdapter(pageViews, this, imageUrls);
        bannerPager.setAdapter(pagerAdapter);
        bannerPager.addOnPageChangeListener(new ProductInfoActivity.DotPageChangeListener());
        // The listener returns false, so the pager still receives and handles every gesture
        // itself.
        bannerPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }
     /**
      * Needs productInfo to hold the term id and needed count, so it is meaningful only after a
      * detail load. A logged-out user just gets the login prompt text and no request is made.
      */
     final void loadPromotList() {
        if (TextUtils.isEmpty(memberId)) {
            promptText.setText(Html.fromHtml("您还没有登录，赶紧 <font color='#4BA9E5'>登录</font> 伙拼吧！"));
        } else {
            // The promotion callback is created once and reused for every later request.
            if (promotCallback == null) {
                promotCallback = new PromotInfoCallback(this, PromotBean.class);
            }
            ShowApi.getJoinRecordByTerm(productInfo.getP_Term_id(), productInfo.getNeedNumber(), promotCallback);

        }
    }

    private void setupRefresh() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_bright);
        // The spinner is shown 50 px down from the top instead of starting hidden above the list.
        refreshLayout.setProgressViewOffset(false, 0, 50);
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new ProductInfoRefreshListener(this));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: the activity finishes through the overridden finish and
        // AppUtils.preEnter runs, so super.onKeyDown never sees the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            AppUtils.preEnter(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and removes the pending banner task so neither keeps running against
        // a destroyed activity; the barrage toast is also dismissed.
        countdownView.stopRun(false);
        touchReleased = false;
        handler.removeCallbacks(bannerRunnable);
        barrageToast.dismiss();
        AppConfig.activityStack.remove(this);
    }

    //touch events
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records whether a finger is currently down and always passes the event on to the normal
        // dispatch, so no touch is swallowed here.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchReleased = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchReleased = true;
                break;
            case MotionEvent.ACTION_MOVE:
                touchReleased = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Fills the header from productInfo, first choosing visible sections by getIsCurrentPeriod:
     * "0" in progress, "1" announced, "2" shown as in progress with both the winner and the
     * last-period image visible. Any other value leaves the status views as they were and still
     * fills the texts and banner below.
     */
    public void Assign() {
        if ("0".equals(productInfo.getIsCurrentPeriod())) {//，进行中
            periodStatusTV.setText("进行中");
            periodStatusTV.setTextColor(getResources().getColor(R.color.announced_blue));
            periodStatusTV.setBackgroundResource(R.drawable.shape_blue_frame);
            linOne.setVisibility(View.VISIBLE);
            whereOneLayout.setVisibility(View.VISIBLE);
            whereTwoLayout.setVisibility(View.GONE);
        } else if ("1".equals(productInfo.getIsCurrentPeriod())) {//已揭晓,
            // Only a screen opened with whereId "0" may show a countdown for an announced period;
            // from any other entry point the winner block is shown at once.
            if ("0".equals(whereId)) {
                try {
                    DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"); //24小时制
                    Date date1 = new Date();
                    String str1 = format.format(date1);
                    // A null or empty gain date falls back to the current time formatted to whole
                    // seconds, which parses to a moment no later than now, so perTime is not
                    // positive and the announced branch is taken.
                    Date date2 = !"".equals(productInfo.getGainDate())
                            && productInfo.getGainDate() != null ? format
                            .parse(productInfo.getGainDate()) : format
                            .parse(str1);
                    // Milliseconds left until the gain date; a positive value means the result is
                    // still pending and the countdown is shown instead of the winner.
                    long perTime = date2.getTime()
                            - System.currentTimeMillis();
                    if (perTime > 0) {
                        periodStatusTV.setText("进行中");
                        periodStatusTV.setTextColor(getResources().getColor(R.color.announced_blue));
                        periodStatusTV.setBackgroundResource(R.drawable.shape_blue_frame);
                        ifendLin.setVisibility(View.GONE);
                        timeLin.setVisibility(View.VISIBLE);
                        long day = 0;
                        long hour = 0;
                        // Days and hours stay 0, so all remaining time is expressed in minutes.
                        // Example: perTime 125430 gives min 2, second (125430 - 120000) / 1000 =
                        // 5, leftover 430 ms and milliSecond 43, i.e. times {0, 0, 2, 5, 43}; 90
                        // minutes left shows min 90.
                        long min = perTime / 60000;//分
                        long second = (perTime - min * 60000) / 1000;//秒
                        long lll = perTime - min * 60000 - second * 1000;
                        long milliSecond = lll / 10;
                        long times[] = {day, hour, min, second, milliSecond};
                        countdownView.setTimes(times);
                        // The countdown is started and given its completion listener only when not
                        // already running, so repeated refreshes just reset its times.
                        if (!countdownView.isRunning()) {
                            countdownView.start();
                            countdownView.setCompleteLstener(new CountdownCompleteListener(this));
                        }
                    } else {
                        periodStatusTV.setText("已揭晓");
                        periodStatusTV.setTextColor(getResources().getColor(R.color.announced_jin));
                        periodStatusTV.setBackgroundResource(R.drawable.shape_jin_frame);
                        ifendLin.setVisibility(View.VISIBLE);
                        timeLin.setVisibility(View.GONE);
                        lastImg.setVisibility(View.GONE);
                        winImg.setVisibility(View.VISIBLE);
                    }
                } catch (ParseException e) {
                    // On a gain date that does not match "yyyy/MM/dd HH:mm:ss" the status views
                    // keep their previous state, but the two layouts below are still switched.
                    e.printStackTrace();
                }
                // For whereId "0" an announced period always shows whereTwoLayout, whether the
                // countdown or the winner branch ran.
                whereOneLayout.setVisibility(View.GONE);
                whereTwoLayout.setVisibility(View.VISIBLE);
            } else {
                periodStatusTV.setText("已揭晓");
                periodStatusTV.setBackgroundResource(R.drawable.shape_jin_frame);
                periodStatusTV.setTextColor(getResources().getColor(R.color.announced_jin));
                ifendLin.setVisibility(View.VISIBLE);
                winImg.setVisibility(View.VISIBLE);
                timeLin.setVisibility(View.GONE);
                whereOneLayout.setVisibility(View.VISIBLE);
                whereTwoLayout.setVisibility(View.GONE);
            }
        } else if ("2".equals(productInfo.getIsCurrentPeriod())) {
            periodStatusTV.setText("进行中");
            periodStatusTV.setTextColor(getResources().getColor(R.color.announced_blue));
            periodStatusTV.setBackgroundResource(R.drawable.shape_blue_frame);
            linOne.setVisibility(View.VISIBLE);
            ifendLin.setVisibility(View.VISIBLE);
            winImg.setVisibility(View.VISIBLE);
            timeLin.setVisibility(View.GONE);
            lastImg.setVisibility(View.VISIBLE);
            whereOneLayout.setVisibility(View.VISIBLE);
            whereTwoLayout.setVisibility(View.GONE);
        }

        // The title combines period number, product name and introduction as HTML, so those values
        // are rendered as markup rather than plain text.
        String cc = "<font color='#a3a3a3' size='18px'>第   " + productInfo.getTermNumber() + " 期</font> <font color='#000000'>"
                + productInfo.getProductName() + " </font>" + "  &#160; <font color='#ff0000' size='18px'> "
                + productInfo.getIntroduction() + " </font>";
        titleText.setText(Html.fromHtml(cc));
        String nnc = "总需<font color='#323232'>" + productInfo.getNeedNumber() + "</font>人次";//总需
        needText.setText(Html.fromHtml(nnc));
        String ffr = "剩余<font color='#4BA9E5'>" + productInfo.getRemainder() + "</font>人次";//剩余
        remainderText.setText(Html.fromHtml(ffr));
        // The joined count is needed minus remaining, e.g. 100 needed and 37 remaining shows 63.
        // Either value that is empty or not a whole number makes parseInt throw
        // NumberFormatException.
        int co = Integer.parseInt(productInfo.getRemainder());
        String cnc = "已参与<font color='#FF7272'>" + (Integer.parseInt(productInfo.getNeedNumber()) - co) + "</font>人次";//已参与
        joinText.setText(Html.fromHtml(cnc));
        // The progress bar only moves when a join rate is present; otherwise it keeps its last
        // value.
        if (productInfo.getJoinRate() != null && !"".equals(productInfo.getJoinRate())) {
            int jo = Integer.parseInt(productInfo.getJoinRate());
            progressBar.setProgress(jo);
        }
        ImageLoader.loadImage(this, productInfo.getGainImgurl(), headImage);
        String cc2 = "获奖者：" + "<font color='#4BA9E5'>" + productInfo.getGainNickname() + "</font>";
        gainerNameText.setText(Html.fromHtml(cc2));
        String cc3 = "用户IP：" + productInfo.getAccount_ip() + "<font color='#4BA9E5'>(" + productInfo.getCity() + ")</font>";
        ipText.setText(Html.fromHtml(cc3));
        String id = productInfo.getGaintd_id();
        // An empty winner id hides the id line; nothing in this class makes it visible again.
        if (TextUtils.isEmpty(id)) {
            idText.setVisibility(View.GONE);
        } else {
            String cc4 = "用户ID：" + "<font color='#4BA9E5'>" + id + "</font> (唯一识别码)";
            idText.setText(Html.fromHtml(cc4));
        }
        knowTimeText.setText("揭晓时间：" + productInfo.getGainDate());
        String cc5 = "中奖号码：" + productInfo.getGainLuckyNumber();
        winNumText.setText(Html.fromHtml(cc5));
        String cc6 = "本次参与： <font color='#FF7272'>" + productInfo.getGainJoinNumber() + "</font> 人次";
        joinNumText.setText(Html.fromHtml(cc6));
        // The field is replaced by the response list, and showPicUrls rebuilds the banner and dots
        // from it.
        picUrls = productInfo.getPicUrl();
        showPicUrls(picUrls);
    }

    /**
     * Hands the reload to AppUtils.runIfQuickRepeat with a 500 ms window; the runnable it passes
     * turns the spinner on and requests the product detail again.
     */
    private void runDelayedAction() {
        AppUtils.runIfQuickRepeat(500L, new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                gainProInfo();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This local copy is the raw preference string and shadows the decoded field, so the login
        // checks in this method test the stored value directly.
        String memberId = PrefsHelper.getString(this, "memberId");
        switch (v.getId()) {
            case R.id.tv_title:
                runDelayedAction();
                break;
            // Opens a fixed notice by its id in the web activity under the calculation-rule title.
            case R.id.tv_rule:
                Intent ruleIntent = new Intent(this, Center_NoticeWebActivity.class);
                ruleIntent.putExtra("title", "计算规则");
                ruleIntent.putExtra("Toid", "fb880efc-e7f9-4896-82c7-058b24325c27");
                startActivity(ruleIntent);
                AppUtils.nextEnter(this);
                break;
            // Past-winner tab: highlights the third label and underline, resets paging to page 1,
            // swaps in the winner adapter, then loads with 0 so the guard in gainWinList lets the
            // request through.
            case R.id.recordRel:
                tabIndex = 2;
                tabText1.setTextColor(getResources().getColor(R.color.lightblack));
                tabText2.setTextColor(getResources().getColor(R.color.lightblack));
                tabText3.setTextColor(getResources().getColor(R.color.darkRed));
                tabText4.setTextColor(getResources().getColor(R.color.lightblack));
                tabLine1.setBackgroundColor(getResources().getColor(R.color.transparent));
                tabLine2.setBackgroundColor(getResources().getColor(R.color.transparent));
                tabLine3.setBackgroundColor(getResources().getColor(R.color.darkRed));
                tabLine4.setBackgroundColor(getResources().getColor(R.color.transparent));
                refreshLayout.setRefreshing(true);
                pageIndex = 1;
                listView.setAdapter(winAdapter);
                gainWinList(0);
                break;
            // Builds a record entity from the current winner fields of productInfo and opens that
            // user's page with it.
            case R.id.otherRel:
                EIndianaInfo.ElementsEntity elementsEntity = new EIndianaInfo.ElementsEntity();
                elementsEntity.setGainImgurl(productInfo.getGainImgurl());
                elementsEntity.setGainNickname(productInfo.getGainNickname());
                elementsEntity.setGainAccount_id(productInfo.getAccount_id());
                elementsEntity.setGain_id(productInfo.getGaintd_id());
                Intent intent1 = new Intent(this, Center_OthersCenerActivity.class);
                intent1.putExtra("recordInfo", elementsEntity);
                startActivity(intent1);
                AppUtils.nextEnter(this);
                break;
            case R.id.sunRel:
                tabIndex = 1;
                tabText1.setTextColor(getResources().getColor(R.color.lightblack));
                tabText2.setTextColor(getResources().getColor(R.color.darkRed));
                tabText3.setTextColor(getResources().getColor(R.color.lightblack));
                tabText4.setTextColor(getResources().getColor(R.color.lightblack));
                tabLine1.setBackgroundColor(getResources().getColor(R.color.transparent));
                tabLine2.setBackgroundColor(getResources().getColor(R.color.darkRed));
                tabLine3.setBackgroundColor(getResources().getColor(R.color.transparent));
                tabLine4.setBackgroundColor(getResources().getColor(R.color.transparent));
                pageIndex = 1;

                listView.setAdapter(sunAdapter);
                refreshLayout.setRefreshing(true);

                gainSunList(0);
                break;
            case R.id.returnBtn:
                finish();
                AppUtils.preEnter(this);
                break;
            // Chooses the rule screen from ruleUrl: no URL opens RuleActivity with the whole
            // detail object, a URL opens it as a common web page.
            case R.id.ruleTV:
                if (TextUtils.isEmpty(ruleUrl)) {
                    navIntent = new Intent(this, RuleActivity.class);
                    navIntent.putExtra("prodetInfo", productInfo);
                } else {
                    navIntent = new Intent(this, Center_NoticeWebActivity.class);
                    navIntent.putExtra("title", "计算规则");
                    navIntent.putExtra("type", "common");
                    navIntent.putExtra("url", ruleUrl);
                }
                startActivity(navIntent);
                AppUtils.nextEnter(this);
                break;
            // A logged-in user adds this product to the cart at once with a count of 1; otherwise
            // the login screen opens with its static finish flag set first.
            case R.id.cartBtn:
                if (memberId != null && !"".equals(memberId)) {
                    joinCount = 1;
                    submitJoin();
                } else {
                    Intent loginIntent = new Intent(this, Center_LoginActivity.class);
                    Center_LoginActivity.finish = true;
                    startActivity(loginIntent);
                    AppUtils.nextEnter(this);
                }
                break;
            case R.id.tv_prompt:
                if (TextUtils.isEmpty(memberId)) {
                    Intent promptIntent = new Intent(this, Center_LoginActivity.class);
                    Center_LoginActivity.finish = true;
                    startActivity(promptIntent);
                    AppUtils.nextEnter(this);
                }
                break;

            case R.id.btn_share:
                MainNewActivity.showShare(0);
                break;
            // Opens a new instance of this screen with whereId "1" for the product id of the
            // period shown here.
            case R.id.gotoBtn:
                Intent intent = new Intent(this, ProductInfoActivity.class);
                intent.putExtra("whereId", "1");
                intent.putExtra("p_pt_id", productInfo.getProduct_id());
                startActivity(intent);
                AppUtils.nextEnter(this);
                break;
            // A logged-in user gets the purchase dialog only when the need type id and the
            // remaining count are both present; if either is empty the tap does nothing. The login
            // screen opened here does not set Center_LoginActivity.finish.
            case R.id.buyBtn:
                if (memberId != null && !"".equals(memberId)) {
                    if (productInfo!=null&&!TextUtils.isEmpty(productInfo.getNeedType_id())&&!TextUtils.isEmpty(productInfo.getRemainder())) {
                        PurchaseDialog purchaseDialog = new PurchaseDialog(this, productInfo);
                        purchaseDialog.show();
                    }
                } else {
                    navIntent = new Intent(this, Center_LoginActivity.class);
                    startActivity(navIntent);
                    AppUtils.nextEnter(this);
                }
                break;
            // Product details open only when a detail URL exists, with the product name as the
            // page title.
            case R.id.imgRel://图文详情
                String detail = productInfo.getProductDetail();
                if (!TextUtils.isEmpty(detail)) {
                    navIntent = new Intent(this, Center_NoticeWebActivity.class);
                    navIntent.putExtra("type", "product");
                    navIntent.putExtra("url", detail);
                    System.out.println("   prodetInfo.getProductName() " + productInfo.getProductName());
                    String name = productInfo.getAccountname();
                    navIntent.putExtra("title", productInfo.getProductName());
                    startActivity(navIntent);
                    AppUtils.nextEnter(this);
                }
                break;
            // Join-record tab: highlights the first label, resets to page 1, swaps back to the
            // join adapter and loads with 0.
            case R.id.bqRel:
                tabIndex = 0;
                tabText1.setTextColor(getResources().getColor(R.color.darkRed));
                tabText2.setTextColor(getResources().getColor(R.color.lightblack));
                tabText3.setTextColor(getResources().getColor(R.color.lightblack));
                tabText4.setTextColor(getResources().getColor(R.color.lightblack));
                tabLine1.setBackgroundColor(getResources().getColor(R.color.darkRed));
                tabLine2.setBackgroundColor(getResources().getColor(R.color.transparent));
                tabLine3.setBackgroundColor(getResources().getColor(R.color.transparent));
                tabLine4.setBackgroundColor(getResources().getColor(R.color.transparent));
                refreshLayout.setRefreshing(true);
                pageIndex = 1;
                listView.setAdapter(indianaAdapter);
                gainIndList(0);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the period detail. On success ProductInfoHandler fills the header and reloads the join
     * list and the promotions; on failure the spinner stops.
     */
    public void gainProInfo() {
        ProductApi.getProductDetail(whereId, productPtId, new ProDetailsCallback(this, ProDetailsInfo.class));
    }

    /**
     * Default join path: uses an AddCarCallback2 bound to this activity to handle the cart
     * response.
     */
    public void submitJoin() {
        submitJoin(new AddCarCallback2(this, EAddCar.class));
    }

    /**
     * Adds the current product to the cart through CartApi with the given callback, so callers can
     * supply their own response handling.
     */
    public void submitJoin(JsonRequestCallback joinCallback) {
        CartApi.addCartItemWithF("f", productInfo.getProduct_id(), joinCallback);
    }

    public void gainIndList(int where) {
        // Any argument equal to 1 returns here without a request. The tab clicks and the detail
        // handler pass 0, and loadingMore passes a pageIndex of 2 or more. The page actually
        // requested always comes from the pageIndex field, not from this argument.
        if (where == 1) return;
        if (indianaCallback == null) {
            indianaCallback = new IndianaInfoCallback2(this, EIndianaInfo.class);
        }
        ShowApi.getJoinRecords(1, null, productInfo.getP_Term_id(), String.valueOf(pageIndex), String.valueOf(pageSize),
                indianaCallback);
    }

    /**
     * Same argument guard as gainIndList; sun posts are requested by product id rather than by
     * term id, with the page taken from pageIndex.
     */
    public void gainSunList(int where) {
        if (where == 1) return;
        if (sunCallback == null) {
            sunCallback = new SunInfoCallback2(this, ESunInfo.class);
        }

        ShowApi.getOwnRecords(1, null, productInfo.getProduct_id(), String.valueOf(pageIndex), String.valueOf(pageSize),
                sunCallback);
    }

    /**
     * Same argument guard again; past winners are requested by product id, with the page from
     * pageIndex and the reused GainRecordCallback2.
     */
    public void gainWinList(int where) {
        if (where == 1) return;
        if (winCallback == null) {
            winCallback = new GainRecordCallback2(this, ERecordGainrecord.class);
        }
        ShowApi.getGainRecord(1, productInfo.getProduct_id(), String.valueOf(pageIndex), String.valueOf(pageSize),
                winCallback);
    }

    public void loadingMore() {
        // totalCount is the row count of the last page loaded by any of the three tabs.
        if (pageSize > totalCount) {
            listView.showNoMore();
        }
        // Each branch increments pageIndex before requesting, so the argument is at least 2 and
        // passes the guard. Example: pageSize 10 and a last page of 7 rows shows the no-more
        // footer, yet the next page is still requested.
        if (tabIndex == 0) {
            pageIndex++;
            gainIndList(pageIndex);
        } else if (tabIndex == 1) {
            pageIndex++;
            gainSunList(pageIndex);
        } else if (tabIndex == 2) {
            pageIndex++;
            gainWinList(pageIndex);
        }
    }

    /**
     * Passes the current pageIndex to the loader of the selected tab, then switches the list
     * footer to its loading state.
     */
    final void refreshCurrentList() {
        if (tabIndex == 0) {
            gainIndList(pageIndex);
        } else if (tabIndex == 1) {
            gainSunList(pageIndex);
        } else if (tabIndex == 2) {
            gainWinList(pageIndex);
        }
        listView.showLoading();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int mposition, long id) {

        // Position 0 is the header row, so data rows start at 1 and index the lists at mposition -
        // 1. Rows in the sun tab (tabIndex 1) open nothing here.
        if (mposition != 0) {
            if (tabIndex == 0) {
                EIndianaInfo.ElementsEntity elementsEntity = new EIndianaInfo.ElementsEntity();
                EIndianaInfo.ElementsEntity info = indianaList.get(mposition - 1);
                elementsEntity.setGainImgurl(info.getImgurl());
                elementsEntity.setGainNickname(info.getNickname());
                elementsEntity.setGainAccount_id(info.getAccount_id());
                elementsEntity.setGain_id(info.getTd_id());
                navIntent = new Intent(this, Center_OthersCenerActivity.class);
                navIntent.putExtra("recordInfo", elementsEntity);
                startActivity(navIntent);
                AppUtils.nextEnter(this);
            } else if (tabIndex == 2) {
                navIntent = new Intent(this, ProductInfoActivity.class);
                navIntent.putExtra("whereId", "0");
                navIntent.putExtra("p_pt_id", winList.get(mposition - 1).getP_Term_id());
                startActivity(navIntent);
                AppUtils.nextEnter(this);
            }
        }
    }

    /**
     * Keeps the dot row in step with the banner.
     */
    private class DotPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pos) {
            // The position is reduced modulo the image count, e.g. 3 images and position 7 selects
            // dot 1; only that dot gets the focused background.
            currentPage = pos % imageUrls.size();
            for (int i = 0; i < dotViews.size(); i++) {
                if (currentPage == i) {
                    (dotViews.get(i)).setBackgroundResource(R.drawable.dot_focused);
                } else {
                    (dotViews.get(i)).setBackgroundResource(R.drawable.dot_normal);
                }
            }
        }
    }

    /**
     * Rebuilds the banner from the given list: refills imageUrls in place, replaces dotViews and
     * pageViews with new lists, and recreates one dot per image.
     */
    private void showPicUrls(List<ProDetailsInfo.PicUrlEntity> picUrls2) {
        dotViews = new ArrayList<>();
        pageViews = new ArrayList<>();
        this.imageUrls.clear();
        for (int i = 0; i < picUrls2.size(); i++) {
            String url = picUrls2.get(i).getRawImageUrl();
            imageUrls.add(url);
        }
        if (dotLayout != null) {
            dotLayout.removeAllViews();
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            View dotView = new View(this);
            // Each dot is 10 by 10 px with 5 px left and right margins; the first starts focused
            // to match page 0.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
            params.setMargins(5, 0, 5, 0);
            dotView.setLayoutParams(params);
            if (i == 0) {
                dotView.setBackgroundResource(R.drawable.dot_focused);
            } else {
                dotView.setBackgroundResource(R.drawable.dot_normal);
            }
            // The adapter is notified once per dot; with an empty list neither this nor the
            // auto-scroll start below runs.
            pagerAdapter.notifyDataSetChanged();
            dotLayout.addView(dotView);
            dotViews.add(dotView);
            // Auto-scroll starts only inside the loop, so at least one image is needed; after the
            // first start bannerStarted stops later loads from posting the runnable again.
            if (picUrls != null && !bannerStarted) {
                bannerPager.setCurrentItem(0, true);
                handler.postDelayed(bannerRunnable, 3000);
                bannerStarted = true;
            }
        }

    }

    /**
     * Any barrage still on screen is dismissed before new barrage records are requested.
     */
    public void getBarrgeList() {
        barrageToast.dismiss();
        ShowApi.jointanmurecord(new BarrageCallback(this, BarrageBean.class));
    }

    @Override
    public void onResume() {
        // Every return to this screen re-reads the member id, shows the spinner and reloads the
        // detail and the barrage, so data changed elsewhere, such as a login or a purchase,
        // appears here.
        super.onResume();
        memberId = AppUtils.getEncodedMetaData(this, PrefsHelper.getString(this, "memberId"));
        refreshLayout.setRefreshing(true);
        gainProInfo();
        getBarrgeList();
    }

    @Override
    public void onPause() {
        // Ends the analytics page for this class name, pauses the analytics session and hides the
        // barrage while the screen is not visible.
        super.onPause();
        TCAgent.onPageEnd(this, getClass().getSimpleName());
        MobclickAgent.onPause(this);
        barrageToast.dismiss();
    }

    @Override
    public void finish() {
        // Every finish, whether from back, the return button or elsewhere, starts MainNewActivity
        // afterwards when its static start flag is true.
        super.finish();
        if (MainNewActivity.start) {
            Intent intent = new Intent(this, MainNewActivity.class);
            startActivity(intent);
        }
    }
}
