/*
 * Runs the records, prize and show-order screens end to end under Robolectric against the server
 * that TestSupport starts. Each test logs in through ShopTaps.loggedInMain, taps through screens
 * with the CenterFlow and ShopTaps helpers, and follows each started activity by building it from
 * the intent that was asked for. When a state can't be read from the screen, the private call
 * helper sends one Api request and blocks until its callback has stored the reply, so the test can
 * check the server's answer directly. The shop.revealMillis property is cleared right after the
 * one request that needs it.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prisatix.TestSupport;
import com.prisatix.api.AccountApi;
import com.prisatix.api.AddressApi;
import com.prisatix.api.CartApi;
import com.prisatix.api.RedPacketApi;
import com.prisatix.api.ShowApi;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ECar;
import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.eneity.MemberInfo;
import com.prisatix.eneity.PayBean;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.JsonRequestCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import static com.prisatix.yiyuanhuopin.com.CenterFlow.click;
import static com.prisatix.yiyuanhuopin.com.CenterFlow.has;
import static com.prisatix.yiyuanhuopin.com.CenterFlow.menu;
import static com.prisatix.yiyuanhuopin.com.CenterFlow.showsPart;
import static com.prisatix.yiyuanhuopin.com.ShopTaps.started;
import static com.prisatix.yiyuanhuopin.com.ShopTaps.tap;
import static com.prisatix.yiyuanhuopin.com.StartFlow.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Newest winners, my joins and numbers, my prizes and their delivery, show-orders, another user's page. */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {

    /** Job: a period just filled counts down in the newest-winners tab, then its row shows the winner; the seeded
     * draw shows its winner; a row opens the product. */
    @Test
    public void newestWinners() throws Exception {
        // A phone other than the seeded one logs in with an SMS code, as ShopTaps.logIn does it,
        // so the win checked below belongs to this new account.
        MainNewActivity main = ShopTaps.loggedInMain("13800000002");
        // Product 6 goes into the cart first because the exchange below names a cart line by its
        // trolley id, not by its product.
        call(EAddCar.class, cb -> CartApi.addCartItem("6", cb));
        String trolley = call(ECar.class, CartApi::gainCartInfos).getElements().get(0).getTrolley_id();
        // The property has to be set before the exchange request and cleared straight after it, so
        // that every later request in the run gets the normal delay.
        System.setProperty("shop.revealMillis", "10000"); // the server reveals it 10 s after it fills (else 3 minutes)
        // The third argument joins the trolley id and the share count with an underscore; a
        // trolley id of 12, for example, gives "12_20".
        call(PayBean.class, cb -> RedPacketApi.exchangeRedPacket("", "20", trolley + "_20", cb)); // all 20 shares of the card's period
        System.clearProperty("shop.revealMillis");
        main.findViewById(R.id.allLin).performClick();
        StartFlow.advance(1000); // the tab loads 800 ms after it shows
        ListView list = (ListView) main.findViewById(R.id.newestList);
        // The host's frames run the row's countdown at once; when it ends (getGainDetail) the result is not out yet.
        TestSupport.waitUntil(() -> has(list, "揭晓倒计时") && has(list, "中奖者：幸运星") && !has(list, "中奖者：小明"));
        // Row 0 is taken as the period that was just filled, and its gain id is used again for the
        // detail requests before and after the reveal.
        String gain = ((ERecordGainrecord.ElementsBean) list.getItemAtPosition(0)).getGain_id();
        // While the countdown is still running, the detail returns count "0": the server holds
        // back the result until the reveal time.
        assertEquals("0", call(ERecordGainrecord.class, cb -> ShowApi.getGainDetail(gain, cb)).getCount());
        // my joins and the centre's prize count hold the winner back too
        assertEquals("0", call(EIndianaInfo.class, cb -> ShowApi.getJoinRecords(0, null, UserPrefs.getAccountId(), "1", "10", cb)).getElements().get(0).getIsGain());
        assertEquals("0", call(MemberInfo.class, AccountApi::getDetail).getGainCount());
        assertEquals(1, call(ERecordGainrecord.class, cb -> ShowApi.getGainRecord(1, "6", "1", "10", cb)).getElements().size()); // the product's past winners: period 1 only
        // This waits real time to match the 10000 ms set through shop.revealMillis above; if one
        // of the two values is shortened and the other is not, the detail stays unrevealed.
        Thread.sleep(10000); // the server's clock reaches the reveal
        assertEquals("小明", call(ERecordGainrecord.class, cb -> ShowApi.getGainDetail(gain, cb)).getElements().get(0).getGainNickname());
        assertEquals("1", call(MemberInfo.class, AccountApi::getDetail).getGainCount());
        main.findViewById(R.id.homeLin).performClick();
        main.findViewById(R.id.allLin).performClick(); // shown again, the tab reloads
        StartFlow.advance(1000);
        TestSupport.waitUntil(() -> has(list, "中奖者：小明") && !has(list, "揭晓倒计时"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent product = started(main);
        assertEquals(ProductInfoActivity.class.getName(), product.getComponent().getClassName());
        assertTrue(product.getStringExtra("p_pt_id").length() > 0);
    }

    /** Job: my join records page to their end; a row adds its product to the cart again and shows my numbers. */
    @Test
    public void myJoinsAndNumbers() {
        // The seeded password user has two join records, which are compared by product name in
        // list order.
        Center_FuncOneActivity one = (Center_FuncOneActivity) menu(ShopTaps.loggedInMain("13800000001"), "夺宝记录");
        TestSupport.waitUntil(() -> products(one.adapter).equals(Arrays.asList("智能手机 64G", "话费充值卡 20元")));
        // Calling the scroll listener directly with SCROLL_STATE_IDLE acts like a user reaching
        // the end of the list and asks for the next page. The server has nothing more, so the
        // footer text appears and the count stays at 2.
        one.listView.onScrollStateChanged(one.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        showsPart(one, "没有更多的数据了");
        assertEquals(2, one.adapter.getCount());

        // Tapping 追加 on a row adds that row's product to the cart; the toast and the cart badge,
        // now visible, show that it went through.
        tap(one, "追加");
        TestSupport.waitUntil(() -> "该商品被添加到购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, one.cartCountText.getVisibility());

        tap(one, "查看我的号码");
        Center_MyCodeActivity code = (Center_MyCodeActivity) follow(one);
        // Each joined number takes one grid cell, so a join of 5 shares must show 5 cells.
        assertEquals(Integer.parseInt(code.recordInfo.getJoinNumber()), code.gridAdapter.getCount());
        assertTrue(((TextView) code.findViewById(R.id.proNameTV)).getText().toString().contains(code.recordInfo.getProductName()));
    }

    /** Job: my prize: pick the delivery address, follow the parcel, confirm receipt. */
    @Test
    public void prizeDelivery() {
        MainNewActivity main = ShopTaps.loggedInMain("13800000001");
        // A one-element array lets the anonymous callback set a flag that the waiting lambda can
        // read, because captured locals must be effectively final.
        boolean[] saved = {false};
        // The address is saved before the prize screen opens, so the address picker started from
        // that screen has 张三 to list.
        AddressApi.addAddress("1", "张三", "13800000001", "1", "101", null, "1", "长安街1号", new JsonRequestCallback<EAddCar>(EAddCar.class) {
            @Override
            public void onSuccess(EAddCar data) {
                saved[0] = "1".equals(data.getRes());
            }

            // A parse failure leaves the flag false, and the wait below then runs out.
            @Override
            public void onParseFailed() {
            }
        });
        TestSupport.waitUntil(() -> saved[0]);
        Center_FuncTwoActivity two = (Center_FuncTwoActivity) menu(main, "中奖记录");
        click(two, R.id.infoLin);
        Center_WinInfoActivity win = (Center_WinInfoActivity) follow(two);
        click(win, R.id.addrBtn);
        Intent pick = started(win);
        // The picker is built from the exact intent the prize screen asked for, so the request
        // extras reach it as they would on a device.
        Activity five = Robolectric.buildActivity(Center_FuncFiveActivity.class, pick).setup().get();
        ShopTaps.shows(five, "张三");
        tap(five, "张三");
        assertTrue(five.isFinishing());
        // The picker's result intent is handed back to the prize screen as RESULT_OK for the same
        // request, which delivers the chosen address that later shows as 长安街1号.
        shadowOf(win).receiveResult(pick, Activity.RESULT_OK, shadowOf(five).getResultIntent());

        click(win, R.id.tv_logistics);
        Intent parcel = started(win);
        assertEquals("logistics", parcel.getStringExtra("type"));
        assertTrue(parcel.getStringExtra("ems").startsWith("EMS"));
        showsPart(win, "长安街1号");
        // Confirming receipt hides the confirm button and shows the receipt time; the wait covers
        // the round trip to the server.
        click(win, R.id.sureAddrBtn);
        TestSupport.waitUntil(() -> win.findViewById(R.id.sureAddrBtn).getVisibility() == View.GONE
                && win.findViewById(R.id.reTimeTV).getVisibility() == View.VISIBLE);
    }

    /** Jobs 5 and 4: post a show-order for my prize (a camera and a gallery photo; title and content required);
     * it shows in my feed and in everyone's, where it is liked, opened, its pictures viewed and shared. */
    @Test
    public void postShowOrderThenFeed() throws Exception {
        // External storage has to read as mounted before the show-order screen handles any photo.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainNewActivity main = ShopTaps.loggedInMain("13800000001");
        Center_FuncTwoActivity two = (Center_FuncTwoActivity) menu(main, "中奖记录");
        click(two, R.id.ifsunLin);
        Center_SubSunActivity sub = (Center_SubSunActivity) follow(two);
        // The camera answers without data, so the photo helper writes the picture file itself; the
        // gallery answers with a content Uri instead.
        photo(sub, "拍照", null);
        photo(sub, "相册", Uri.parse("content://media/external/images/media/1"));
        // One path is kept per photo, so the two photos give two paths.
        assertEquals(2, sub.imagePaths.size());
        // The first two submits check validation: the title is checked before the content, and
        // each has its own toast.
        sub.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入晒单标题", ShadowToast.getTextOfLatestToast());
        ((EditText) sub.findViewById(R.id.titleET)).setText("终于中奖了");
        sub.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入晒单内容", ShadowToast.getTextOfLatestToast());
        ((EditText) sub.findViewById(R.id.contentET)).setText("二十元话费已到账");
        sub.findViewById(R.id.submitBtn).performClick();
        // After a valid submit, the screen finishes only once the upload reply has arrived.
        TestSupport.waitUntil(sub::isFinishing);

        F_TheSunActivity mine = (F_TheSunActivity) menu(main, "我的晒单");
        ShopTaps.shows(mine, "终于中奖了");
        assertEquals(2, mine.sunInfos.get(0).getPicUrl().size());

        main.findViewById(R.id.homeLin).performClick();
        StartFlow.advance(1000);
        ShopTaps.shows(main, "晒单");
        tap(main, "晒单");
        F_TheSunActivity feed = (F_TheSunActivity) follow(main);
        // When the feed is opened from the home entry 晒单, it gets whereId "0".
        assertEquals("0", feed.whereId);
        ShopTaps.shows(feed, "终于中奖了");
        click(feed, R.id.ll_addZan);
        // A single like raises the count shown on the card from nothing to 1.
        ShopTaps.shows(feed, "攒人气(1)");
        click(feed, R.id.imgView);
        Intent pictures = started(feed);
        assertEquals(SumImageVpActivity.class.getName(), pictures.getComponent().getClassName());
        // The picture viewer receives both uploaded URLs.
        assertEquals(2, pictures.getStringArrayListExtra("imagUrls").size());
        click(feed, R.id.ll_root);
        F_SunInfoActivity detail = (F_SunInfoActivity) follow(feed);
        showsPart(detail, "二十元话费已到账");
        showsPart(detail, "话费充值卡 20元");
        click(detail, R.id.start_js);
        RuleActivity rule = (RuleActivity) follow(detail);
        // The rule screen counts as loaded once its list has an adapter that holds at least one
        // row.
        TestSupport.waitUntil(() -> rule.dataList.getAdapter() != null && rule.dataList.getAdapter().getCount() > 0);
        click(feed, R.id.ll_share); // the share menu (ShareSDK stand-in) answers at once
    }

    /** Makes one Api call and waits for its reply. */
    private static <T> T call(Class<T> type, Consumer<JsonRequestCallback<T>> api) {
        // A list collects the reply because the anonymous callback can only capture effectively
        // final locals; the first reply is the one returned.
        List<T> reply = new ArrayList<>();
        api.accept(new JsonRequestCallback<T>(type) {
            @Override
            public void onSuccess(T data) {
                reply.add(data);
            }

            @Override
            public void onParseFailed() {
            }
        });
        // A reply that fails to parse is never added, so the wait fails instead of returning null.
        TestSupport.waitUntil(() -> !reply.isEmpty());
        return reply.get(0);
    }

    /**
     * Reads the product names in adapter order; every item has to be an
     * EIndianaInfo.ElementsEntity, or the cast throws.
     */
    private static List<String> products(BaseAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((EIndianaInfo.ElementsEntity) adapter.getItem(i)).getProductName());
        }
        return names;
    }

    /** Picks a photo from the action sheet: the camera or the gallery answers, then the crop writes the file. */
    private static void photo(Center_SubSunActivity sub, String source, Uri picked) throws Exception {
        sub.findViewById(R.id.addImg).performClick();
        // The action sheet is the latest dialog shown, and its source entry is found by its exact
        // text.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ShopTaps.find(sheet.getWindow().getDecorView(), source).performClick();
        Intent asked = started(sub);
        // With a null Uri the camera path is being tested, so the image file at
        // AppConfig.savedAddress has to exist before the result is delivered.
        if (picked == null) {
            jpeg(AppConfig.savedAddress);
        }
        shadowOf(sub).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picked));
        // Both sources lead to a crop request; the crop answers without data, so the cropped file
        // is written to the same path first.
        Intent crop = started(sub);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        jpeg(AppConfig.savedAddress);
        shadowOf(sub).receiveResult(crop, Activity.RESULT_OK, null);
    }

    private static void jpeg(String path) throws Exception {
        // Creates the parent directories first, because FileOutputStream does not create them.
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // An 8×8 ARGB bitmap compressed to JPEG at quality 80 gives the screen a real,
            // decodable image at the path.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }

    /** Job: another user's page (the winner of a record): their joins, wins and show-orders; add to cart from there. */
    @Test
    public void anotherUsersPage() {
        Center_FuncOneActivity one = (Center_FuncOneActivity) menu(ShopTaps.loggedInMain("13800000001"), "夺宝记录");
        // Tapping a record's head image opens the page of that record's user.
        click(one, R.id.headImg);
        Center_OthersCenerActivity other = (Center_OthersCenerActivity) follow(one);
        showsPart(other, "幸运星");
        TestSupport.waitUntil(() -> products(other.recordAdapter).equals(Arrays.asList("智能手机 64G", "话费充值卡 20元")));
        tap(other, "追加");
        TestSupport.waitUntil(() -> other.numsTV.getVisibility() == View.VISIBLE);
        other.findViewById(R.id.winRel).performClick();
        // The wins tab holds exactly one record.
        TestSupport.waitUntil(() -> other.winAdapter.getCount() == 1);
        showsPart(other, "话费充值卡 20元");
        other.findViewById(R.id.sunRel).performClick();
        // The show-order tab counts as done once its refresh layout is visible and has stopped
        // refreshing.
        TestSupport.waitUntil(() -> other.sunRefresh.getVisibility() == View.VISIBLE && !other.sunRefresh.isRefreshing());
    }
}
