/*
 * Checks the runs after the first one. Each test first goes through StartFlow.firstRun so the
 * guide pages are done, then launches StartActivity again and checks what the splash does with the
 * server's version answer. That answer is steered either by the installed versionCode in the
 * package manager or by the shop.latestVersion property. The property is cleared in a finally
 * block so that other tests get the default.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.prisatix.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartLaterRunTest {
    /** Job: on a later run the splash shows the server's ad with its countdown, and skip goes straight to the home tab. */
    @Test
    public void laterRunSkipsSplashToHome() {
        // With the guide already done, the launch that follows goes to the splash ad and not to
        // the guide.
        StartFlow.firstRun();
        StartActivity start = StartFlow.launch();
        TestSupport.waitUntil(() -> start.skipLayout.isShown());
        StartFlow.advance(start, 1000);
        // The label is read after one second of drawn frames, so a different advance changes the
        // expected text.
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
        // Cancelling a forced update finishes the splash without starting any other activity.
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    /** Job: a newer version offered shows the update dialog; 更新 has UpdateService download its apk from the server. */
    @Test
    public void newerVersionDownloadsUpdate() throws Exception {
        StartFlow.firstRun();
        System.setProperty("shop.latestVersion", "2");
        try {
            StartActivity start = StartFlow.launch();
            TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().startsWith("新版本 2"));
            ShopTaps.tap(dialog.getWindow().getDecorView(), "更新");
            // 更新 asks for UpdateService; Robolectric only records that service start, so the
            // service is built from the same intent and run here.
            Intent intent = shadowOf(start).getNextStartedService();
            UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1).get();
            TestSupport.waitUntil(() -> shadowOf(service).isStoppedBySelf());
            // The downloaded apk is opened as a zip, and its assets/version.txt must hold the
            // version "2" set through the property.
            try (ZipFile apk = new ZipFile(service.apkFile)) {
                assertEquals("2", new String(apk.getInputStream(apk.getEntry("assets/version.txt")).readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            System.clearProperty("shop.latestVersion");
        }
    }
}
