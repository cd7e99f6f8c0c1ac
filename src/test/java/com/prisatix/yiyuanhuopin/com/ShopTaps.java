package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.prisatix.TestSupport;

import static org.robolectric.Shadows.shadowOf;

/** What the shop tests share besides StartFlow: tapping a text as a user would, the next screen asked for, logging in. */
final class ShopTaps {
    private ShopTaps() {
    }

    /** Taps the first shown view with this text: its clickable ancestor, or its row in a list. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View view = waitFor(root, text);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            } else if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" can't be tapped");
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        } else if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen the activity asked for next (waits for it). */
    static Intent started(Activity from) {
        TestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits until the screen shows the text. */
    static void shows(Activity activity, String text) {
        waitFor(activity.getWindow().getDecorView(), text);
    }

    /** Waits (letting the clock run for layout passes) until a view with the text is shown. */
    static View waitFor(View root, String text) {
        View[] found = new View[1];
        try {
            TestSupport.waitUntil(() -> {
                StartFlow.advance(10);
                return (found[0] = find(root, text)) != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + StartFlow.texts(root, new java.util.ArrayList<>()));
        }
        return found[0];
    }

    /** The login screen the activity just opened: the seeded user logs in with a password, any other phone with an SMS code (a new account). */
    static Center_LoginActivity logIn(Activity from, String phone) {
        Center_LoginActivity login = (Center_LoginActivity) StartFlow.follow(from);
        ((EditText) login.findViewById(R.id.userNameET)).setText(phone);
        if (phone.equals("13800000001")) {
            ((EditText) login.findViewById(R.id.userpassET)).setText("123456");
        } else {
            login.findViewById(R.id.ll_code).performClick();
            login.findViewById(R.id.codeBtn).performClick();
            TestSupport.waitUntil(() -> TestSupport.server().smsOutbox(phone) != null);
            ((EditText) login.findViewById(R.id.codeET)).setText(TestSupport.server().smsOutbox(phone));
        }
        login.findViewById(R.id.loginBtn).performClick();
        TestSupport.waitUntil(login::isFinishing);
        return login;
    }

    /** The program's first run, as in a new process: Robolectric keeps static fields between tests, so the login cache starts empty. */
    static MainNewActivity firstRun() {
        for (String cache : new String[]{"memberId", "token", "cid", "code"}) {
            try {
                java.lang.reflect.Field field = com.prisatix.help.UserPrefs.class.getDeclaredField(cache);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return StartFlow.firstRun();
    }

    /** Taps an entry of the home tab's menu. */
    static void homeMenu(MainNewActivity main, String entry) {
        MainNewActivity.typeView.setCurrentItem(0);
        TestSupport.waitUntil(() -> main.findViewById(R.id.gv_home_m) != null && find(main.findViewById(R.id.gv_home_m), entry) != null);
        tap(main.findViewById(R.id.gv_home_m), entry);
    }

    /** The program's first run to the main screen, a login from the home tab's recharge entry, and the main screen it opens. */
    static MainNewActivity loggedInMain(String phone) {
        MainNewActivity main = firstRun();
        homeMenu(main, "充值");
        return (MainNewActivity) StartFlow.follow(logIn(main, phone));
    }

    /** From the main screen: the goods list, the product, "buy now" with a quick amount, the order screen. */
    static Car_OrderActivity buyNow(MainNewActivity main, String product, String amount) {
        homeMenu(main, "分类");
        H_GoodsTypeActivity goods = (H_GoodsTypeActivity) StartFlow.follow(main);
        shows(goods, product);
        tap(goods, product);
        ProductInfoActivity detail = (ProductInfoActivity) StartFlow.follow(goods);
        shows(detail, "进行中");
        tap(detail, "立即伙拼");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(amount.equals("20") ? R.id.btn20 : R.id.btn100).performClick();
        dialog.findViewById(R.id.submitBtn).performClick();
        return (Car_OrderActivity) StartFlow.follow(detail);
    }
}
