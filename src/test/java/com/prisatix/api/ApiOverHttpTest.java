/*
 * Robolectric test that sends a real bind-phone request with a wrong password to the shared test
 * server and checks the failure path. Reply records the parsed ELonginInfo or a parse failure, and
 * waitUntil runs the main looper until either arrives. BaseFragment.checkResult must then reject
 * the reply and show its msg as a toast.
 */
package com.prisatix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.text.TextUtils;

import com.prisatix.TestSupport;
import com.prisatix.eneity.ELonginInfo;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.yiyuanhuopin.com.base.BaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A tab (fragment) shows the server's msg of a failed reply as a toast; activities do the same in the login job's test. */
@RunWith(RobolectricTestRunner.class)
public class ApiOverHttpTest {

    /** Collects the parsed reply of one request. */
    static class Reply<T> extends JsonRequestCallback<T> {
        T data;
        boolean failed;

        Reply(Class<T> cl) {
            super(cl);
        }

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onParseFailed() {
            failed = true;
        }
    }

    @Before
    public void startServer() {
        TestSupport.server();
    }

    @Test
    public void checkResultToastsTheServersMsg() {
        Reply<ELonginInfo> reply = new Reply<>(ELonginInfo.class);
        AccountApi.bindPhoneAndPassword(0, "13900000099", "not-the-password", "", reply);
        // This returns on either outcome, so a parse failure leaves data null and the next line
        // fails.
        TestSupport.waitUntil(() -> reply.data != null || reply.failed);

        String msg = reply.data.getMsg();
        assertNotEquals("1", reply.data.getRes());
        assertFalse(TextUtils.isEmpty(msg));
        // msg is read before this call so that the latest toast can be compared with the server's
        // own text.
        assertFalse(new BaseFragment().checkResult(reply.data));
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
    }
}
