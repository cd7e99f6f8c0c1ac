package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.prisatix.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /** Job: the profile tab leads to the login and then shows the member; the home list adds a product to the cart
     * (badge), which the cart tab shows. (The records and found tabs are in the records and earning job tests.) */
    @Test
    public void tabsShowTheirContent() {
        MainNewActivity main = StartFlow.firstRun();
        showTab(main, R.id.centerLin, "登录");
        main.findViewById(R.id.tv_recharge).performClick();
        Activity login = StartFlow.follow(main);
        ((EditText) login.findViewById(R.id.userNameET)).setText("13800000001");
        ((EditText) login.findViewById(R.id.userpassET)).setText("123456");
        login.findViewById(R.id.loginBtn).performClick();
        MainNewActivity home = (MainNewActivity) StartFlow.follow(login); // the main screen again, on the profile tab
        StartFlow.advance(home, 1000);
        TestSupport.waitUntil(() -> StartFlow.shows(home, "幸运星"));
        showTab(home, R.id.homeLin, "恭喜");
        ((RecyclerView) home.findViewById(R.id.recycler)).scrollToPosition(3);
        TestSupport.waitUntil(() -> StartFlow.shows(home, "加入清单"));
        home.findViewById(R.id.addLin).performClick(); // the first product flies into the cart
        StartFlow.advance(home, 1000);
        TestSupport.waitUntil(() -> "1".equals(home.text6.getText().toString()));
        showTab(home, R.id.cartLin, "智能手机 64G");
    }

    private static void showTab(MainNewActivity main, int tab, String text) {
        main.findViewById(tab).performClick();
        StartFlow.advance(main, 1000); // the tabs load a moment after they are shown
        TestSupport.waitUntil(() -> StartFlow.shows(main, text));
    }
}
