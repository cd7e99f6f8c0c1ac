package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.prisatix.TestSupport;
import com.prisatix.adapter.CreditAdapter;
import com.prisatix.eneity.TaskInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.prisatix.yiyuanhuopin.com.AccountJobsTest.freshPhone;
import static com.prisatix.yiyuanhuopin.com.AccountJobsTest.text;
import static com.prisatix.yiyuanhuopin.com.AccountJobsTest.toast;
import static com.prisatix.yiyuanhuopin.com.CenterFlow.click;
import static com.prisatix.yiyuanhuopin.com.CenterFlow.menu;
import static com.prisatix.yiyuanhuopin.com.CenterFlow.showsPart;
import static com.prisatix.yiyuanhuopin.com.ShopTaps.started;
import static com.prisatix.yiyuanhuopin.com.ShopTaps.tap;
import static com.prisatix.yiyuanhuopin.com.StartFlow.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Red packets, the earning hub, sign-in, tasks, credits, invites, the found tab, zero-yuan draws. */
@RunWith(RobolectricTestRunner.class)
public class EarningJobsTest {

    /** The earning hub from the center tab, and the screen its entry with that id opens. */
    static Activity fromHub(MainNewActivity main, int entry) {
        Activity hub = menu(main, "积分商城");
        hub.findViewById(entry).performClick();
        return follow(hub);
    }

    /** A pull down on the view, as a finger would drag it. */
    static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 310; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 310, 0));
    }

    /** Job: a new user's red packets are listed; a pull reloads them; "use" leads to the shop. */
    @Test
    public void myRedPackets() {
        Center_FuncFourActivity four = (Center_FuncFourActivity) menu(ShopTaps.loggedInMain(freshPhone()), "我的红包");
        TestSupport.waitUntil(() -> four.adapter.getCount() == 2);
        showsPart(four, "新人红包");
        pullDown(four.pullListView);
        TestSupport.waitUntil(() -> four.adapter.getCount() == 2 && four.pullListView.getRefreshableView().getChildCount() > 0);
        click(four, R.id.homeBtn);
        assertEquals(0, started(four).getIntExtra("view_pager", -1));
        assertTrue(four.isFinishing());
    }

    /** Job: the hub shows the credit and coin totals; a finished share earns credit; it leads to the four earning screens. */
    @Test
    public void earningHub() {
        Center_FuncSevenActivity hub = (Center_FuncSevenActivity) menu(ShopTaps.loggedInMain(freshPhone()), "积分商城");
        TestSupport.waitUntil(() -> "0".equals(text(hub, R.id.numsTV)));
        showsPart(hub, "夺宝币：100");
        hub.findViewById(R.id.shareBtn).performClick(); // the share menu (ShareSDK stand-in) answers "cancelled"
        new SevenShareListener(hub).onComplete(null, 0, null); // as the platform reports a finished share
        TestSupport.waitUntil(() -> "10".equals(text(hub, R.id.numsTV)));
        int[] entries = {R.id.signRel, R.id.taskRel, R.id.inviteRel, R.id.detailRel, R.id.convertRel};
        Class<?>[] screens = {Center_SignActivity.class, Center_FuncSixActivity.class, CFSeven_FriendsActivity.class,
                CFSeven_CreditActivity.class, CFSeven_ChangeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            hub.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), started(hub).getComponent().getClassName());
        }
        hub.findViewById(R.id.detailRel).performClick();
        CFSeven_CreditActivity history = (CFSeven_CreditActivity) follow(hub); // the share is income, nothing is spent
        TestSupport.waitUntil(() -> history.adapter != null && history.adapter.getCount() == 1);
        CreditAdapter income = history.adapter;
        history.findViewById(R.id.changeBtn).performClick();
        TestSupport.waitUntil(() -> history.adapter != income);
        assertEquals(0, history.adapter.getCount());
    }

    /** Job: sign in once a day (a second tap is refused) and share for a reward. */
    @Test
    public void signIn() {
        Center_SignActivity sign = (Center_SignActivity) fromHub(ShopTaps.loggedInMain(freshPhone()), R.id.signRel);
        TestSupport.waitUntil(() -> sign.elements != null);
        showsPart(sign, "今天");
        sign.findViewById(R.id.sign_iv).performClick();
        toast("签到成功");
        showsPart(sign, "累计签到 1 天");
        sign.findViewById(R.id.sign_iv).performClick();
        toast("今天已经签到了，明天再来吧！");
        TestSupport.waitUntil(() -> "1".equals(text(sign, R.id.numsTV))); // the first day of a run earns 1, as announced
        new ShareListener(sign).onComplete(null, 0, null); // as the platform reports a finished share
        TestSupport.waitUntil(() -> "11".equals(text(sign, R.id.numsTV)));
    }

    /** Job: the task list; reading the help finishes task 1, whose reward is then claimed. */
    @Test
    public void tasks() {
        Activity hub = menu(ShopTaps.loggedInMain(freshPhone()), "积分商城");
        hub.findViewById(R.id.taskRel).performClick();
        ActivityController<Center_FuncSixActivity> controller = Robolectric.buildActivity(Center_FuncSixActivity.class, started(hub)).setup();
        Center_FuncSixActivity six = controller.get();
        TestSupport.waitUntil(() -> six.adapter != null && six.adapter.getCount() == 4);
        six.findViewById(R.id.receiveBtn).performClick();
        toast("暂无可领取的任务奖励");
        click(six, R.id.clickBtn);
        Intent help = started(six);
        assertEquals("e2979f31-2505-46b0-940c-56a0d7ded77e", help.getStringExtra("Toid"));
        Robolectric.buildActivity(Center_NoticeWebActivity.class, help).setup(); // it reports the task done
        long[] next = {0};
        TestSupport.waitUntil(() -> {
            if (six.adapter.getCount() > 0 && "1".equals(((TaskInfo) six.adapter.getItem(0)).getIsFinish())) {
                return true;
            } else if (System.currentTimeMillis() > next[0]) { // back on the task screen, which reloads
                controller.pause().resume();
                next[0] = System.currentTimeMillis() + 500;
            }
            return false;
        });
        six.findViewById(R.id.receiveBtn).performClick();
        toast("奖励已领取红包成功");
    }

    /** Job: exchange credits for balance; the totals, the last records and the credit history show it. */
    @Test
    public void credits() {
        MainNewActivity main = ShopTaps.loggedInMain("13800000001");
        CFSeven_ChangeActivity change = (CFSeven_ChangeActivity) fromHub(main, R.id.convertRel);
        TestSupport.waitUntil(() -> !text(change, R.id.numsTV).isEmpty());
        int credit = Integer.parseInt(text(change, R.id.numsTV));
        change.findViewById(R.id.btn1).performClick();
        change.findViewById(R.id.submitBtn).performClick();
        toast("兑换成功");
        TestSupport.waitUntil(() -> String.valueOf(credit - 100).equals(text(change, R.id.numsTV)));

        CFSeven_CreditActivity history = (CFSeven_CreditActivity) fromHub(main, R.id.detailRel);
        TestSupport.waitUntil(() -> history.adapter != null); // the 收入 list has come
        history.findViewById(R.id.changeBtn).performClick();
        TestSupport.waitUntil(() -> history.adapter != null && history.adapter.getCount() > 0);
        showsPart(history, "-100");
    }

    /** Job: the invite summary, the reward records (none yet) and sharing the invitation. */
    @Test
    public void invites() {
        CFSeven_FriendsActivity friends = (CFSeven_FriendsActivity) fromHub(ShopTaps.loggedInMain(freshPhone()), R.id.inviteRel);
        TestSupport.waitUntil(() -> friends.findViewById(R.id.viewLin).getVisibility() == View.VISIBLE);
        showsPart(friends, "0 积分");
        showsPart(friends, "好友个数 0");
        TestSupport.waitUntil(() -> friends.ifRewardText.getVisibility() == View.VISIBLE);
        friends.findViewById(R.id.shareBtn).performClick(); // the share menu (ShareSDK stand-in) answers at once
        friends.findViewById(R.id.iffriRel).performClick();
        assertEquals("好友返利", started(friends).getStringExtra("title"));
    }

    /** Job: the found tab lists the campaigns; one opens its page. */
    @Test
    public void foundTab() {
        MainNewActivity main = StartFlow.firstRun();
        main.findViewById(R.id.foundLin).performClick();
        StartFlow.advance(1000);
        ShopTaps.shows(main, "签到领积分");
        tap(main, "签到领积分");
        Intent page = started(main);
        assertEquals("foundInfo", page.getStringExtra("type"));
        assertEquals("1", page.getStringExtra("aid"));
    }

    /** Job: zero-yuan draws: join the running one, see my number; the ended one shows its winner. */
    @Test
    public void zeroYuanDraws() {
        ShopTaps.loggedInMain("13800000001");
        F_ZeroActivity zero = Robolectric.buildActivity(F_ZeroActivity.class).setup().get(); // nothing in the app starts it
        ShopTaps.shows(zero, "蓝牙耳机（0元夺宝）");
        click(zero, R.id.indianaBtn);
        F_ZeroProInfoActivity draw = (F_ZeroProInfoActivity) follow(zero);
        click(draw, R.id.joinBtn);
        toast("夺宝成功");
        TestSupport.waitUntil(() -> draw.findViewById(R.id.shareBtn).getVisibility() == View.VISIBLE);
        draw.findViewById(R.id.seeNumBtn).performClick();
        F_SeeIndNumActivity numbers = (F_SeeIndNumActivity) follow(draw);
        TestSupport.waitUntil(() -> numbers.adapter != null && numbers.adapter.getCount() == 1);
        showsPart(numbers, "1000000");

        zero.findViewById(R.id.pastRel).performClick();
        ShopTaps.shows(zero, "电饭煲（0元夺宝）");
        showsPart(zero, "查看详情");
        click(zero, R.id.indianaBtn);
        F_ZeroProInfoActivity ended = (F_ZeroProInfoActivity) follow(zero);
        TestSupport.waitUntil(() -> ended.findViewById(R.id.ifendLin).getVisibility() == View.VISIBLE);
        showsPart(ended, "已结束");
        showsPart(ended, "获奖者：");
    }
}
