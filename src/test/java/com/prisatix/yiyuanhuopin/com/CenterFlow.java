package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.prisatix.TestSupport;
import com.prisatix.eneity.MemberInfo;
import com.prisatix.yiyuanhuopin.com.fragment.CenterFragment;

import static com.prisatix.yiyuanhuopin.com.ShopTaps.tap;
import static com.prisatix.yiyuanhuopin.com.StartFlow.follow;

/** What the record and earning tests share: the center tab's menu, texts and views by id. */
final class CenterFlow {
    private CenterFlow() {
    }

    /** Taps the center tab's menu row with that name (scrolled to, below the tab's header); returns the screen it opens. */
    static Activity menu(MainNewActivity main, String name) {
        main.findViewById(R.id.centerLin).performClick();
        StartFlow.advance(1000); // the tab reloads the member's menu 800 ms after it shows
        ListView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CenterFragment) {
                list = (ListView) f.getView().findViewById(R.id.list);
            }
        }
        ListView menu = list;
        TestSupport.waitUntil(() -> row(menu, name) >= 0);
        menu.setSelection(row(menu, name));
        ShopTaps.shows(main, name);
        tap(main, name);
        return follow(main);
    }

    private static int row(ListView menu, String name) {
        for (int i = 0; i < menu.getCount(); i++) {
            if (menu.getItemAtPosition(i) instanceof MemberInfo.ElementsBean
                    && name.equals(((MemberInfo.ElementsBean) menu.getItemAtPosition(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    /** Waits until a shown text of the screen (rows of lists included, scrolled into view or not) contains part. */
    static void showsPart(Activity activity, String part) {
        try {
            TestSupport.waitUntil(() -> has(activity.getWindow().getDecorView(), part));
        } catch (AssertionError e) {
            throw new AssertionError("no " + part + " on " + StartFlow.texts(activity));
        }
    }

    static boolean has(View view, String part) {
        if (!view.isShown()) {
            return false;
        } else if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return true;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first shown view with that id under root (rows of lists included). */
    static View shown(View root, int id) {
        if (!root.isShown()) {
            return null;
        } else if (root.getId() == id) {
            return root;
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a shown view with that id on the screen and taps it. */
    static void click(Activity activity, int id) {
        TestSupport.waitUntil(() -> shown(activity.getWindow().getDecorView(), id) != null);
        shown(activity.getWindow().getDecorView(), id).performClick();
    }
}
