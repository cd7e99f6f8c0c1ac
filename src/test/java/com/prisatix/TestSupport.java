package com.prisatix;

import android.os.Looper;

import com.prisatix.stub.server.ShopServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the shop server stand-in on loopback, and waiting for replies that arrive on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The one server of this test JVM (started on first use; it points the app's URL settings at itself). */
    public static ShopServer server() {
        return ShopServer.shared();
    }

    /** The page at this URL, as a web view of the host would fetch it. */
    public static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
