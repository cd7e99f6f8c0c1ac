package com.prisatix.yiyuanhuopin.com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.net.ResourceStrings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts: Robolectric creates App from the manifest and runs its onCreate, with no network. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void onCreateSetsUpTheApp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.getContxt());
        assertNotNull(DeviceReporter.httpUtils);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
    }

    @Test
    public void actionNamesComeFromTheResourcesByRJavaIds() {
        assertEquals(AppUtils.getEncodedShareCode("member_login"), ResourceStrings.getInstance().getMemberLogin());
    }
}
