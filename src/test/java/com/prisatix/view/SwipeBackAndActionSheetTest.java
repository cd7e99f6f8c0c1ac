/*
 * Checks that the settings screen closes after a drag to the right only once the finger lifts and
 * the slide-out has run. The window's decor view is given a fixed size, driven with synthetic
 * touch events, and drawn repeatedly while the main looper's clock is advanced.
 */
package com.prisatix.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.prisatix.yiyuanhuopin.com.Center_SetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** The settings screen (a swipe-back screen): a drag to the right closes it. (Its action sheet is in the settings job's test.) */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackAndActionSheetTest {

    @Test
    public void dragToTheRightClosesTheScreen() {
        Center_SetUpActivity screen = Robolectric.buildActivity(Center_SetUpActivity.class).setup().get();
        View decor = screen.getWindow().getDecorView();
        // Measuring and laying out the decor at 480 by 800 gives the views real bounds, so touches
        // at these coordinates reach them.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);

        long t = SystemClock.uptimeMillis();
        // The drag starts 20 pixels from the left edge at height 400 and stays at that height.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 400, 0));
        // Six moves, from x 60 to 360 in steps of 60; x doubles as the event's time offset in
        // milliseconds.
        for (int x = 60; x <= 360; x += 60) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 400, 0));
        }
        // Dragging alone must not close the screen; only the release may.
        assertFalse(screen.isFinishing());
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 360, 400, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // the page slides out frame by frame as it is drawn
        for (int i = 0; i < 40 && !screen.isFinishing(); i++) {
            // At most 40 rounds of 20 ms, 800 ms of looper time in all, with a draw after each
            // idle; the loop stops as soon as the screen reports it is finishing.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }

        assertTrue(screen.isFinishing());
    }
}
