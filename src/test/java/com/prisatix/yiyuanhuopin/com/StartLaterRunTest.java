package com.prisatix.yiyuanhuopin.com;

import android.app.Dialog;
import android.widget.TextView;

import com.prisatix.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartLaterRunTest {
    /** Job: on a later run the splash shows the server's ad with its countdown, and skip goes straight to the home tab. */
    @Test
    public void laterRunSkipsSplashToHome() {
        StartFlow.firstRun();
        StartActivity start = StartFlow.launch();
        TestSupport.waitUntil(() -> start.skipLayout.isShown());
        StartFlow.advance(start, 1000);
        assertEquals("3s", start.timeView.getText().toString());
        start.skipLayout.performClick();
        MainNewActivity main = (MainNewActivity) StartFlow.follow(start);
        TestSupport.waitUntil(() -> StartFlow.shows(main, "恭喜"));
    }

    /** Job: an install older than the server still serves gets the update dialog; cancelling a forced update quits. */
    @Test
    public void forcedUpdateShowsUpdateDialog() {
        StartFlow.firstRun();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        StartActivity start = StartFlow.launch();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("更新提示", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
