package com.talnozo.ritemarkuser;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the replacement server in-process on a free port, and a wait for the answers that
 * the app's observers get on the main looper.
 */
public class TestServer {
    private static StubServer server;

    /** Starts the server once (per Robolectric sandbox) and points the app at it; call it before any app class. */
    public static synchronized StubServer start() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("ritemark.server", "http://127.0.0.1:" + server.getPort());
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("no answer from the server in time");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
