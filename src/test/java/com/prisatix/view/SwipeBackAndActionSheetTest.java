package com.prisatix.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisatix.yiyuanhuopin.com.Center_SetUpActivity;
import com.prisatix.yiyuanhuopin.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The settings screen: its action sheet clears the cache folder; a drag to the right closes it. */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackAndActionSheetTest {

    @Test
    public void actionSheetConfirmClearsTheCacheFolder() throws Exception {
        File cached = new File(Environment.getExternalStorageDirectory(), "yyhp/a/picture.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        Center_SetUpActivity screen = Robolectric.buildActivity(Center_SetUpActivity.class).setup().get();

        screen.findViewById(R.id.clearRel).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        find(sheet.getWindow().getDecorView(), "确认").performClick();

        assertFalse(cached.exists());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void dragToTheRightClosesTheScreen() {
        Center_SetUpActivity screen = Robolectric.buildActivity(Center_SetUpActivity.class).setup().get();
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);

        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 400, 0));
        for (int x = 60; x <= 360; x += 60) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 400, 0));
        }
        assertFalse(screen.isFinishing());
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 360, 400, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // the page slides out frame by frame as it is drawn
        for (int i = 0; i < 40 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }

        assertTrue(screen.isFinishing());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
