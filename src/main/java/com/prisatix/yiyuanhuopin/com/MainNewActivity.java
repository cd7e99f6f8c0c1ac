/*
 * Hosts the five main tabs in a ViewPager whose page changes drive the tab bar highlight, plus a
 * drawer of product types loaded by MainTypeListCallback. Static fields let other classes open the
 * drawer, switch tabs and show share menus through this instance, so onCreate must have run first.
 * Cart and profile changes arrive as EventBus events handled on the main thread. Adding to the
 * cart first animates the product image along a curve. Back quits on a second press while
 * backPending is set; the first press schedules ResetFlagTask two seconds later.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nineoldandroids.animation.ValueAnimator;
import com.prisatix.adapter.FragmentListAdapter;
import com.prisatix.adapter.ProductTypeAdapter;
import com.prisatix.api.CartApi;
import com.prisatix.api.ProductApi;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ECar;
import com.prisatix.eneity.EProductTypeList;
import com.prisatix.event.EventBean;
import com.prisatix.event.EventUtils;
import com.prisatix.help.AppUtils;
import com.prisatix.help.HttpHelper;
import com.prisatix.help.ShareHelper;
import com.prisatix.help.UserPrefs;
import com.prisatix.view.dialog.LoginBonusDialog;
import com.prisatix.yiyuanhuopin.com.base.BaseActivity;
import com.prisatix.yiyuanhuopin.com.fragment.CartFragment;
import com.prisatix.yiyuanhuopin.com.fragment.CenterFragment;
import com.prisatix.yiyuanhuopin.com.fragment.FoundFragment;
import com.prisatix.yiyuanhuopin.com.fragment.HomeFragment;
import com.prisatix.yiyuanhuopin.com.fragment.RecordFragment;
import com.prisatix.yiyuanhuopin.com.fragment.WebFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

/**
 * The main screen: the tabs home, records, found, cart and profile in a pager with a tab bar
 * (extra "view_pager" picks one), the drawer with the product types and a search, adding to the
 * cart with an image flying to the cart tab and its count badge, sharing, and back twice to quit.
 */
public class MainNewActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /** Countdown texts refresh only while this is set; lists clear it while they scroll. */
    public static boolean setText = true;
    /**
     * backPending marks a first back press, and onKeyDown finishes on a press made while it is
     * set; mainShowRed lets SHOW_RED_DIALOG show the bonus dialog once, and is cleared when it
     * does.
     */
    public static boolean ProducInfoShowTransparent, mainShowRed, backPending;
    /** Set while no main screen runs, so screens opened on their own go to it when they close. */
    public static boolean start;
    /**
     * Static so jumpFragment and other classes can switch tabs; it refers to the pager of the main
     * screen created most recently.
     */
    public static ViewPager typeView;
    /**
     * Static for openMenu and closeMenu, which therefore need an onCreate to have run before they
     * are called.
     */
    static DrawerLayout drawerLayout;
    /** The running main screen. */
    static MainNewActivity main;

    public boolean showRedDialog;
    public CartFragment fragmentCart;
    WebFragment fragmentWeb;
    String webUrl;
    Context activityContext;
    PathMeasure pathMeasure;
    float[] floatBuffer = new float[2];
    ImageView flyImage;
    InputMethodManager inputManager;
    public TextView text6;
    List<EProductTypeList.ElementsBean> typeItems;
    ProductTypeAdapter pageAdapter;
    ListView typeListView;
    private EditText searchText;
    private View[] tabs;
    private HomeFragment fragmentHome;
    private CenterFragment fragmentCenter;
    /**
     * Cancelled in onDestroy so that a scheduled back-press task does not outlive the activity.
     */
    private final Timer backTimer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_new);
        // Set first, so static helpers such as showShare can reach this instance.
        main = this;
        activityContext = this;
        // Stays false while this screen runs and goes back to true in onDestroy.
        start = false;
        inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        drawerLayout = (DrawerLayout) findViewById(R.id.dl);
        drawerLayout.addDrawerListener(new MainDrawerListener(this));
        typeListView = (ListView) findViewById(R.id.typeList);
        typeListView.setOnItemClickListener(this);
        searchText = (EditText) findViewById(R.id.searchET);
        searchText.setOnKeyListener(new EnterKeyListener(this));
        findViewById(R.id.searchImg).setOnClickListener(this);
        flyImage = (ImageView) findViewById(R.id.imageView);
        text6 = (TextView) findViewById(R.id.text6);
        tabs = new View[]{findViewById(R.id.homeLin), findViewById(R.id.allLin), findViewById(R.id.foundLin),
                findViewById(R.id.cartLin), findViewById(R.id.centerLin)};
        for (View tab : tabs) tab.setOnClickListener(this);
        tabs[0].setOnLongClickListener(new CleanDataLongClickListener(this));
        tabs[2].setOnLongClickListener(new UrlDialogLongClickListener(this));
        fragmentHome = new HomeFragment();
        fragmentCart = new CartFragment();
        fragmentCenter = new CenterFragment();
        // The list order fixes each tab's page: 0 home, 1 records, 2 found, 3 cart, 4 profile. It
        // must match the tabs array, because onClick maps a tab to its page by its index there.
        List<Fragment> fragments = Arrays.asList(fragmentHome, new RecordFragment(), new FoundFragment(), fragmentCart, fragmentCenter);
        typeView = (ViewPager) findViewById(R.id.typeView);
        typeView.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        typeView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page change highlights only the tab with the same index, whether the user
                // swiped or tapped.
                for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == position);
            }
        });
        // The listener does not fire for the initial page 0, so the home tab is selected here by
        // hand.
        tabs[0].setSelected(true);
        EventBus.getDefault().register(this);
        ProductApi.getProductTypeList(new MainTypeListCallback(this, EProductTypeList.class));
        // Called from both onCreate and onNewIntent, so an intent reaching an already running main
        // screen can also choose the tab.
        readExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readExtras(intent);
    }

    private void readExtras(Intent intent) {
        // Without a view_pager extra the pager goes to 0, so an intent that reuses this screen
        // returns to home unless it names a tab.
        typeView.setCurrentItem(intent.getIntExtra("view_pager", 0), false);
        if (intent.getIntExtra("getLocaInfor", 0) == 1) getLocaInfor();
        if (intent.getBooleanExtra("center_red_evelope", false)) CenterFragment.prizeDialogShown = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns the countdown texts back on in case a scrolling list left them off, and refreshes
        // the cart badge on each return.
        setText = true;
        gainCartNums();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        backTimer.cancel();
        start = true;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.searchImg) {
            search();
        } else {
            // A tab's place in the tabs array is its page, so the cart tab at index 3 opens
            // CartFragment.
            typeView.setCurrentItem(Arrays.asList(tabs).indexOf(v), false);
        }
    }

    /** A product type of the drawer opens its goods list. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, H_GoodsTypeActivity.class);
        intent.putExtra("whereId", "1");
        // position indexes typeItems directly, so the drawer list has to be built from this same
        // typeItems.
        intent.putExtra("typeId", typeItems.get(position).getType_id());
        startActivity(intent);
        AppUtils.nextEnter(this);
    }

    void search() {
        Intent intent = new Intent(this, H_GoodsTypeActivity.class);
        intent.putExtra("whereId", "2");
        // whereId "2" marks a search with the trimmed text, while the drawer sends "1" with a type
        // id; an empty field still opens the search screen.
        intent.putExtra("content", searchText.getText().toString().trim());
        startActivity(intent);
        AppUtils.nextEnter(this);
    }

    public static void openMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public static void closeMenu() {
        drawerLayout.closeDrawers();
    }

    public static void jumpFragment(int index) {
        typeView.setCurrentItem(index, false);
    }

    /** Flies the product image to the cart tab, then adds the product (CartAnimationListener). */
    public void joinCart(String goodsId, ImageView imageView) {
        // All positions are window coordinates made relative to flyImage's parent, so the path
        // lies in the parent's space, where flyImage is drawn.
        int[] origin = new int[2], from = new int[2], to = new int[2];
        ((View) flyImage.getParent()).getLocationInWindow(origin);
        imageView.getLocationInWindow(from);
        tabs[3].getLocationInWindow(to);
        Path path = new Path();
        path.moveTo(from[0] - origin[0], from[1] - origin[1]);
        // The control point takes the target's x and the source's y, so the image first moves
        // sideways and then curves toward the cart tab; a flight from (100, 300) to (400, 900)
        // uses control (400, 300).
        path.quadTo(to[0] - origin[0], from[1] - origin[1], to[0] - origin[0], to[1] - origin[1]);
        pathMeasure = new PathMeasure(path, false);
        flyImage.setImageDrawable(imageView.getDrawable());
        flyImage.setVisibility(View.VISIBLE);
        // The animated values are distances along the path, from 0 to its full length, over 500
        // ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        animator.setDuration(500);
        animator.addUpdateListener(new CartAnimationUpdateListener(this));
        animator.addListener(new CartAnimationListener(this, goodsId));
        animator.start();
    }

    void joinCart(String goodsId) {
        CartApi.addCartItem(goodsId, new AddToCartCallback(this, EAddCar.class));
    }

    /** The cart count badge (a logged-in user's cart). */
    void gainCartNums() {
        // mIsLogin comes from BaseActivity; when the user is logged out no request is sent and the
        // badge is left as it is.
        if (mIsLogin) CartApi.gainCartInfos(new CartCountCallback(this, ECar.class));
    }

    public static void showShare(int action) {
        // Uses the static main, so it works from any screen, provided a main screen has been
        // created.
        ShareHelper.showShareMenu(action, main, new ShareActionListener(main, action));
    }

    public static void showShare(int action, String url) {
        ShareHelper.showShareDialog(action, main, main.getString(R.string.app_name), null, url, new ShareActionListener(main, action));
    }

    /** Looks up the city of this device's address (the device report's IP lookup) for the payment calls. */
    public static void getLocaInfor() {
        // The system property shop.ipLookupUrl, when set, replaces the built-in lookup address.
        HttpHelper.httpUtils.send(HttpRequest.HttpMethod.GET, System.getProperty("shop.ipLookupUrl", "http://pv.sohu.com/cityjson?ie=utf-8"),
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        try {
                            // The reply wraps the JSON in other text, so parsing starts at the
                            // first brace, and cname is stored as city; a reply without a brace or
                            // cname throws, and the exception is only printed.
                            UserPrefs.putValue("city", new JSONObject(info.result.substring(info.result.indexOf('{'))).getString("cname"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                    }
                });
    }

    /** The events of EventUtils and of the screens that change the cart or the profile. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        switch (event.getMsg()) {
            case EventUtils.CART_REFRESH:
                gainCartNums();
                // A cart refresh reloads the cart tab from page 1 as well as the badge.
                fragmentCart.gainCartList(1);
                break;
            case EventUtils.CART_COUNT_PRICE:
                fragmentCart.updateTotal();
                break;
            case EventUtils.CART_COMPLETE:
                fragmentCart.onEditBtnClick(true);
                break;
            case EventUtils.HOME_SCROLL_TOP:
                fragmentHome.scrollToTop();
                break;
            case EventUtils.SHOW_RED_DIALOG:
                // Once, on the main screen that follows the guide pages.
                if (showRedDialog && mainShowRed) {
                    mainShowRed = false;
                    new LoginBonusDialog(this).show();
                }
                break;
            case "刷新个人中心":
                fragmentCenter.refreshIfVisible();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 0 s sets backPending and schedules ResetFlagTask for 2 s;
            // another press while backPending is still set finishes the screen.
            if (backPending) {
                finish();
            } else {
                backPending = true;
                AppUtils.showToast("再按一次退出程序");
                backTimer.schedule(new ResetFlagTask(this), 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
