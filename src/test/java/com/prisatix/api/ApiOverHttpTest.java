package com.prisatix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.prisatix.TestSupport;
import com.prisatix.eneity.ELonginInfo;
import com.prisatix.eneity.EProductTypeList;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.yiyuanhuopin.com.base.BaseActivity;
import com.prisatix.yiyuanhuopin.com.base.BaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Api calls go over HTTP (xUtils stand-in) to the server stand-in on loopback; replies come back parsed on the main thread. */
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
    public void productTypeListArrivesParsed() {
        Reply<EProductTypeList> reply = new Reply<>(EProductTypeList.class);
        ProductApi.getProductTypeList(reply);
        TestSupport.waitUntil(() -> reply.data != null || reply.failed);

        assertEquals("1", reply.data.getRes());
        assertFalse(reply.data.getElements().isEmpty());
        assertFalse(TextUtils.isEmpty(reply.data.getElements().get(0).getType()));
    }

    @Test
    public void checkResultToastsTheServersMsg() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Reply<ELonginInfo> reply = new Reply<>(ELonginInfo.class);
        AccountApi.bindPhoneAndPassword(0, "13900000099", "not-the-password", "", reply);
        TestSupport.waitUntil(() -> reply.data != null || reply.failed);

        String msg = reply.data.getMsg();
        assertNotEquals("1", reply.data.getRes());
        assertTrue(!TextUtils.isEmpty(msg));
        assertFalse(activity.checkResult(reply.data));
        assertEquals(msg, ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        assertFalse(new BaseFragment().checkResult(reply.data));
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
    }
}
