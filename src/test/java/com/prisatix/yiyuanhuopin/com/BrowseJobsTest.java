package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.prisatix.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static com.prisatix.yiyuanhuopin.com.ShopTaps.find;
import static com.prisatix.yiyuanhuopin.com.ShopTaps.shows;
import static com.prisatix.yiyuanhuopin.com.ShopTaps.started;
import static com.prisatix.yiyuanhuopin.com.ShopTaps.tap;
import static com.prisatix.yiyuanhuopin.com.StartFlow.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing: home, goods lists, search, product detail, buying from the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a tall screen: every list row the tests tap is laid out
public class BrowseJobsTest {

    /** Job: the home tab shows the server's products and menu; taps open a product, the goods list, and (logged out) the login. */
    @Test
    public void homeTab() {
        MainNewActivity main = ShopTaps.firstRun();
        shows(main, "智能手机 64G");
        tap(main, "智能手机 64G");
        Intent product = started(main);
        assertEquals(ProductInfoActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1", product.getStringExtra("p_pt_id"));
        ShopTaps.homeMenu(main, "分类");
        assertEquals("0", started(main).getStringExtra("whereId"));
        ShopTaps.homeMenu(main, "充值");
        assertEquals(Center_LoginActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** Job: the goods list by type: type tabs, products per type, add to cart with the badge, the cart button to the cart tab. */
    @Test
    public void goodsListByType() {
        MainNewActivity main = ShopTaps.loggedInMain("13800000001");
        ShopTaps.homeMenu(main, "分类");
        H_GoodsTypeActivity goods = (H_GoodsTypeActivity) follow(main);
        shows(goods, "智能手机 64G");
        tap(goods, "电脑办公");
        shows(goods, "笔记本电脑");
        assertNull(find(goods.getWindow().getDecorView(), "智能手机 64G"));
        goods.goodsList.getChildAt(0).findViewById(R.id.cartImg).performClick();
        TestSupport.waitUntil(() -> "1".equals(goods.numsText.getText().toString()));
        goods.findViewById(R.id.cartLin).performClick();
        assertEquals(3, started(goods).getIntExtra("view_pager", 0));
    }

    /** Job: search from the goods list: an empty word is refused, a word lists its goods and is kept; clearing empties the history. */
    @Test
    public void search() {
        MainNewActivity main = ShopTaps.firstRun();
        ShopTaps.homeMenu(main, "分类");
        H_GoodsTypeActivity goods = (H_GoodsTypeActivity) follow(main);
        View box = goods.findViewById(R.id.et_search); // a tap on the search box opens one search screen
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(SearcActivity.class.getName(), started(goods).getComponent().getClassName());
        assertNull(shadowOf(goods).getNextStartedActivity());
        goods.findViewById(R.id.ll_search).performClick();
        SearcActivity search = (SearcActivity) follow(goods);
        search.findViewById(R.id.search).performClick();
        assertTrue(ShadowToast.showedToast("请输入搜索内容"));
        ((EditText) search.findViewById(R.id.et_search)).setText("耳机");
        search.findViewById(R.id.search).performClick();
        H_GoodsTypeActivity found = (H_GoodsTypeActivity) follow(search);
        shows(found, "蓝牙耳机");
        assertNull(find(found.getWindow().getDecorView(), "智能手机 64G"));
        ListView history = search.findViewById(R.id.listView);
        assertEquals(1, history.getAdapter().getCount());
        search.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, history.getAdapter().getCount());
    }

    /** Job: the detail of a product: status, first-view guide, barrage, the three tabs, a past period with my lucky numbers and its rule, pictures. */
    @Test
    public void productDetail() throws Exception {
        MainNewActivity main = ShopTaps.loggedInMain("13800000001");
        ShopTaps.homeMenu(main, "分类");
        H_GoodsTypeActivity goods = (H_GoodsTypeActivity) follow(main);
        shows(goods, "智能手机 64G"); // the first type's list is in, so it can't arrive after the chosen one
        tap(goods, "充值卡");
        shows(goods, "话费充值卡 20元");
        tap(goods, "话费充值卡 20元");
        ProductInfoActivity detail = (ProductInfoActivity) follow(goods);
        shows(detail, "进行中");
        shows(detail, "每购买一人次，即获得一个幸运号码"); // the guide of the first view
        TestSupport.waitUntil(() -> org.robolectric.Shadows.shadowOf(detail.getApplication()).getShownToasts().stream()
                .anyMatch(t -> t.getView() != null && t.getView().findViewById(R.id.tv_content) != null)); // the barrage line
        tap(detail, "晒单");
        tap(detail, "往期揭晓");
        TestSupport.waitUntil(() -> detail.winList.size() == 1);
        detail.listView.performItemClick(null, 1, 0);
        ProductInfoActivity past = (ProductInfoActivity) follow(detail);
        shows(past, "已揭晓");
        tap(past, "参与记录");
        TestSupport.waitUntil(() -> past.indianaList.size() == 3);
        past.listView.performItemClick(null, 1, 0);
        assertEquals(Center_OthersCenerActivity.class.getName(), started(past).getComponent().getClassName());
        shows(past, "您已参与 8 人次，夺宝号码如下：");
        assertEquals(4, past.gridView.getAdapter().getCount());
        tap(past, "查看我的号码");
        assertEquals(Center_MyCodeActivity.class.getName(), started(past).getComponent().getClassName());
        tap(past, "计算详情");
        RuleActivity rule = (RuleActivity) follow(past);
        TestSupport.waitUntil(() -> rule.dataList.getAdapter() != null && rule.dataList.getAdapter().getCount() > 0);
        assertEquals("20", rule.needTv.getText().toString());
        detail.findViewById(R.id.imgRel).performClick(); // 图文详情
        String page = shadowOf((android.webkit.WebView) follow(detail).findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(TestSupport.fetch(page).contains("面值20元，到账即用。"));

        Intent pictures = new Intent(detail, SumImageVpActivity.class).putExtra("position", 1)
                .putExtra("imagUrls", new ArrayList<>(Arrays.asList("a.png", "b.png")));
        SumImageVpActivity viewer = Robolectric.buildActivity(SumImageVpActivity.class, pictures).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());
    }

    /** Job: buying now and adding to the cart from the detail need a login; the quantity is capped at the remainder. */
    @Test
    public void buyNowAndAddToCart() {
        MainNewActivity main = ShopTaps.firstRun();
        ShopTaps.homeMenu(main, "分类");
        H_GoodsTypeActivity goods = (H_GoodsTypeActivity) follow(main);
        shows(goods, "智能手机 64G"); // the first type's list is in, so it can't arrive after the chosen one
        tap(goods, "充值卡");
        shows(goods, "话费充值卡 20元");
        tap(goods, "话费充值卡 20元");
        org.robolectric.android.controller.ActivityController<ProductInfoActivity> controller =
                Robolectric.buildActivity(ProductInfoActivity.class, started(goods)).setup();
        ProductInfoActivity detail = controller.get();
        shows(detail, "进行中");
        tap(detail, "加入购物车");
        ShopTaps.logIn(detail, "13800000001");
        controller.pause().resume();
        tap(detail, "加入购物车");
        TestSupport.waitUntil(() -> ShadowToast.showedToast("加入购物车成功"));
        tap(detail, "立即伙拼");
        assertNotNull(ShadowDialog.getLatestDialog());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn50).performClick();
        assertEquals("20", ((EditText) dialog.findViewById(R.id.numsET)).getText().toString());
        dialog.findViewById(R.id.submitBtn).performClick();
        Intent order = started(detail);
        assertEquals(Car_OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("p", order.getStringExtra("key"));
        assertEquals("20", order.getStringExtra("payMoney"));
        assertTrue(order.getExtras().getSerializable("cInfoList") != null);
    }
}
