package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisatix.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the start tests share: the program's start, following the activities it starts, and what a screen shows. */
final class StartFlow {
    private StartFlow() {
    }

    /** Waits until the activity starts another one, then starts that one as the system would. */
    static Activity follow(Activity from) {
        TestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The host: the server stand-in, and a device (it has an Android id). */
    static void host() {
        TestSupport.server();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00d");
    }

    /** Starts the launcher activity on the host. */
    static StartActivity launch() {
        host();
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** A first run: the launcher, the guide pages (the last one tapped), the main screen. */
    static MainNewActivity firstRun() {
        GuidePageActivity guide = (GuidePageActivity) follow(launch());
        ((android.support.v4.view.ViewPager) guide.findViewById(R.id.view_pager_compat)).setCurrentItem(2);
        guide.guideViews.get(2).performClick();
        return (MainNewActivity) follow(guide);
    }

    /** Lets the main looper's clock run on (delayed work, animations). */
    static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the clock run on while the host shows the activity: delayed work, animations, a frame drawn every 16 ms. */
    static void advance(Activity activity, long ms) {
        View root = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(frame));
        }
    }

    /** Whether one of the texts on the screen holds this text. */
    static boolean shows(Activity activity, String text) {
        for (String s : texts(activity)) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The texts on the screen of the activity. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    static List<String> texts(View view, List<String> into) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return into;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
