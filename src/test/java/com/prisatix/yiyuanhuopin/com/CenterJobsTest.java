/*
 * Robolectric tests that drive the center tab's screens for addresses, notices and messages,
 * customer service and feedback. Each test logs in a fresh phone with ShopTaps.loggedInMain, opens
 * a screen through CenterFlow.menu or a center tap, and builds each started screen with
 * StartFlow.follow. The stored account and token are cleared before each test, and the static
 * login and prize-dialog flags are reset after it. The row, pull, editAddress and pickCity helpers
 * find a list row by its text, fake a drag gesture, run an address editor that was opened for a
 * result, and choose a region.
 */
package com.prisatix.yiyuanhuopin.com;

import static com.prisatix.yiyuanhuopin.com.AccountJobsTest.click;
import static com.prisatix.yiyuanhuopin.com.AccountJobsTest.text;
import static com.prisatix.yiyuanhuopin.com.AccountJobsTest.toast;
import static com.prisatix.yiyuanhuopin.com.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.prisatix.TestSupport;
import com.prisatix.eneity.AddrInfo;
import com.prisatix.help.UserPrefs;
import com.prisatix.yiyuanhuopin.com.fragment.CenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The center tab's rows to addresses, messages and notices, customer service and feedback. */
@RunWith(RobolectricTestRunner.class)
public class CenterJobsTest {

    /**
     * Runs before each test, so every test starts logged out and loggedInMain then logs in only
     * the phone that test passes.
     */
    @Before
    public void loggedOut() {
        UserPrefs.setAccount_id("");
        UserPrefs.clearToken();
    }

    /** Nor do the static flags a login or a page's login call leave for the next test. */
    @After
    public void noFlagsLeft() {
        Center_LoginActivity.finish = false;
        CenterFragment.prizeDialogShown = false;
    }

    /** The list row showing the text (waits for it). */
    static View row(ListView list, String text) {
        // The list fills after a reply arrives, so this waits until some view under the list shows
        // the text before fetching it.
        TestSupport.waitUntil(() -> ShopTaps.find(list, text) != null);
        View v = ShopTaps.find(list, text);
        // Climbs from the matched text view up to the list's direct child, which is the whole row,
        // so callers can reach sibling views such as defaultLin or editLin inside it.
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A finger pulls the list down (or up) past the threshold and lets go. */
    static void pull(PullToRefreshBase<?> view, boolean down) {
        // A pull down touches at y 100 and moves and lifts at y 600, a 500 px drag. A pull up
        // swaps the two ends.
        float from = down ? 100 : 600, to = down ? 600 : 100;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // All three events go straight to onTouchEvent at x 10 and time 0, without going
            // through dispatchTouchEvent.
            view.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? from : to, 0));
        }
    }

    /** The address editor the list opened for a result: filled by fill, confirmed, its result handed back. */
    static void editAddress(Center_FuncFiveActivity five, java.util.function.Consumer<Center_EditAddrActivity> fill) {
        // The list started the editor for a result. Its intent is taken and the editor is built
        // from it with setup, which creates, starts and resumes it.
        ShadowActivity.IntentForResult editor = shadowOf(five).getNextStartedActivityForResult();
        Center_EditAddrActivity edit = Robolectric.buildActivity(Center_EditAddrActivity.class, editor.intent).setup().get();
        fill.accept(edit);
        click(edit, R.id.sureBtn);
        // Confirming only sends the save. The screen finishes when the reply arrives, and the list
        // must not be checked before then.
        TestSupport.waitUntil(edit::isFinishing);
        // Hands back a cancelled result with no data. The callers then wait for the saved row to
        // appear in the list.
        shadowOf(five).receiveResult(editor.intent, Activity.RESULT_CANCELED, null);
    }

    /** Picks the first province, then its first city. */
    static void pickCity(Center_EditAddrActivity edit) {
        click(edit, R.id.cityRel);
        // Two passes through the same list. The first tap picks the first province, the list
        // reloads with that province's cities, and the second tap picks the first city. Each pass
        // waits for a non-empty adapter first.
        for (int level = 0; level < 2; level++) {
            TestSupport.waitUntil(() -> edit.cityListView.getAdapter() != null && edit.cityListView.getAdapter().getCount() > 0);
            edit.cityListView.performItemClick(null, 0, 0);
        }
    }

    @Test
    public void addressesAddEditDefaultDeleteAndPick() {
        MainNewActivity main = ShopTaps.loggedInMain(AccountJobsTest.freshPhone());
        Center_FuncFiveActivity five = (Center_FuncFiveActivity) CenterFlow.menu(main, "收货地址");
        ListView list = five.addrList.getRefreshableView();
        click(five, R.id.addAddrBtn);
        AccountJobsTest.tapInDialog("添加收货地址");
        // The add choices sit in a popup window. tv_1 leads to a form with name, phone and region
        // fields, and tv_2 (below) to one with number and QQ fields.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_1).performClick();
        editAddress(five, edit -> {
            // Confirming with an empty form shows the name-required toast and leaves the editor
            // open, so the fields can still be filled.
            click(edit, R.id.sureBtn);
            assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
            type(edit, R.id.nameET, "张三");
            type(edit, R.id.phoneET, "13800138000");
            pickCity(edit);
            // The first province and its first city are joined into one text with no separator.
            assertEquals("北京东城区", text(edit, R.id.cityTV));
            type(edit, R.id.detailedAddrET, "长安街1号");
        });
        row(list, "张三");
        click(five, R.id.addAddrBtn);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_2).performClick();
        editAddress(five, edit -> {
            type(edit, R.id.numET, "13800138001");
            type(edit, R.id.qqET, "88888");
        });
        // The default tap is sent for the QQ row, whose checkTV then changes to 默认地址 once the list
        // shows the reply.
        row(list, "QQ：88888").findViewById(R.id.defaultLin).performClick();
        TestSupport.waitUntil(() -> "默认地址".equals(((android.widget.TextView) row(list, "QQ：88888").findViewById(R.id.checkTV)).getText().toString()));

        row(list, "张三").findViewById(R.id.editLin).performClick();
        // Only the name changes, so the region and detailed address must still show on the renamed
        // row.
        editAddress(five, edit -> type(edit, R.id.nameET, "李四"));
        assertEquals("北京东城区长安街1号", ((android.widget.TextView) row(list, "李四").findViewById(R.id.addrTV)).getText().toString()); // the region stays
        row(list, "李四").findViewById(R.id.deleteLin).performClick();
        // Waits until the delete removes 李四's row while the QQ row stays.
        TestSupport.waitUntil(() -> ShopTaps.find(list, "李四") == null && ShopTaps.find(list, "QQ：88888") != null);

        // With whereId "1" the list works as a picker. Tapping a row ends it with RESULT_OK and
        // the chosen AddrInfo.
        Center_FuncFiveActivity pick = Robolectric.buildActivity(Center_FuncFiveActivity.class,
                new Intent().putExtra("whereId", "1")).setup().get();
        ListView picks = pick.addrList.getRefreshableView();
        View first = row(picks, "QQ：88888");
        // performItemClick needs the row's adapter position, which comes from getPositionForView.
        picks.performItemClick(first, picks.getPositionForView(first), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("88888", ((AddrInfo) shadowOf(pick).getResultIntent().getSerializableExtra("addrInfo")).getQQ());
    }

    @Test
    public void noticesAndMessages() {
        MainNewActivity main = ShopTaps.loggedInMain(AccountJobsTest.freshPhone());
        StartFlow.advance(1000);
        AccountJobsTest.tapCenter(main, R.id.fuct8Rel);
        Center_FuncEightActivity eight = (Center_FuncEightActivity) StartFlow.follow(main);
        ShopTaps.shows(eight, "新品上架");
        // A pull down reloads the notices. The wait then expects exactly two.
        pull(eight.messList, true);
        TestSupport.waitUntil(() -> eight.notices.size() == 2);
        ShopTaps.tap(eight, "新品上架");
        Center_NoticeWebActivity notice = (Center_NoticeWebActivity) StartFlow.follow(eight);
        assertEquals("新品上架", text(notice, R.id.titleTV));
        // The notice page is loaded with the notice's id as its Toid parameter.
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("Toid=a1"));
        assertTrue(notice.is_login());
        // The page's script callbacks are called directly here, as the page would call them.
        notice.sdk_page("http://127.0.0.1/page", "活动页");
        assertEquals("common", ShopTaps.started(notice).getStringExtra("type"));
        notice.loginVC();
        assertEquals(Center_LoginActivity.class.getName(), ShopTaps.started(notice).getComponent().getClassName());
        notice.QQShareOut("{\"title\":\"t\",\"url\":\"http://127.0.0.1/\",\"img\":\"\"}");
        assertEquals("正在调起QQ分享", ShadowToast.getTextOfLatestToast());
        // a page may open a screen of the app only while it is on the notice's own host
        WebView web = notice.findViewById(R.id.webView);
        String openLogin = "{\"packgeName\":\"" + Center_LoginActivity.class.getName() + "\"}";
        // Fakes a page starting on another host. OnView then starts nothing, and restarting on the
        // loaded URL lets it open the login screen.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://elsewhere.example/", null);
        notice.OnView(openLogin);
        assertEquals(null, shadowOf(notice).getNextStartedActivity());
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        notice.OnView(openLogin);
        assertEquals(Center_LoginActivity.class.getName(), ShopTaps.started(notice).getComponent().getClassName());

        // messBtn switches to the message tab, where cusserLin opens the customer service list.
        click(eight, R.id.messBtn);
        click(eight, R.id.cusserLin);
        Center_MessListActivity mess = (Center_MessListActivity) StartFlow.follow(eight);
        assertEquals("客服消息", text(mess, R.id.titleTV));
        ShopTaps.shows(mess, "欢迎加入");
        // Pulling up asks for more, but pageNumber stays at 1 in this run. Pulling down then
        // reloads the first page.
        pull(mess.messageList, false);
        assertEquals(1, mess.pageNumber);
        pull(mess.messageList, true);
        ShopTaps.shows(mess, "客服在线时间");
        // winmessLin and deliverLin start the same kind of screen, with typeId "1" and "2".
        click(eight, R.id.winmessLin);
        assertEquals("1", ShopTaps.started(eight).getStringExtra("typeId"));
        click(eight, R.id.deliverLin);
        assertEquals("2", ShopTaps.started(eight).getStringExtra("typeId"));
    }

    @Test
    public void customerServiceShowsTheHotline() throws Exception {
        MainNewActivity main = ShopTaps.loggedInMain(AccountJobsTest.freshPhone());
        Center_FuncNineActivity nine = (Center_FuncNineActivity) CenterFlow.menu(main, "联系客服");
        TestSupport.waitUntil(() -> "客服热线：400-000-0000".equals(text(nine, R.id.phoneBtn)));
        // fetch downloads the page the service web view loaded, and its content must name the
        // service hours.
        assertTrue(TestSupport.fetch(shadowOf(nine.webView).getLastLoadedUrl()).contains("每天9:00-21:00在线"));
    }

    @Test
    public void feedbackIsSent() {
        MainNewActivity main = ShopTaps.loggedInMain(AccountJobsTest.freshPhone());
        Center_FuncNineActivity nine = (Center_FuncNineActivity) CenterFlow.menu(main, "联系客服");
        click(nine, R.id.suggestBtn);
        SuggestActivity suggest = (SuggestActivity) StartFlow.follow(nine);
        // An empty submit is refused with a toast. After the text is typed the feedback is sent
        // and the screen finishes.
        click(suggest, R.id.submitBtn);
        toast("内容不能为空");
        type(suggest, R.id.contentET, "希望多上新品");
        click(suggest, R.id.submitBtn);
        toast("反馈成功");
        assertTrue(suggest.isFinishing());
    }
}
