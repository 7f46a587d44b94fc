/*
 * Robolectric shadows replace the helpers' native callbacks with methods that queue one text line
 * per call. Tests then read the lines back in order with nextCall.
 */
package com.PrileVel.game;

import static org.junit.Assert.assertNotNull;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Stands in for the game's native code: records each call it gets, with the thread it came on. */
public class NativeGame {
    /**
     * Thread-safe, because the GL thread adds while the test thread polls. It is static, so tests
     * clear it before use.
     */
    static final BlockingQueue<String> calls = new LinkedBlockingQueue<>();

    static void record(String call) {
        // Prefixing the thread name lets tests check which thread made the call, e.g. "GLThread:
        // onLogout".
        calls.add(Thread.currentThread().getName() + ": " + call);
    }

    static String nextCall() throws InterruptedException {
        // The 10-second wait covers calls still queued on the GL thread; a timeout fails with a
        // message instead of hanging.
        String call = calls.poll(10, TimeUnit.SECONDS);
        assertNotNull("native got no call", call);
        return call;
    }

    @Implements(M4399SDKHelper.class)
    public static class ShadowM4399SDKHelper {
        @Implementation
        protected static void onLoginComplate(boolean success, String uid, String name, String state, String nick) {
            record("onLoginComplate " + success + " " + uid + " " + name + " " + state + " " + nick);
        }

        @Implementation
        protected static void onLogout() {
            record("onLogout");
        }
    }

    @Implements(AdUnionSDKHelper.class)
    public static class ShadowAdUnionSDKHelper {
        @Implementation
        protected static void onAdComplate(int ret) {
            record("onAdComplate " + ret);
        }
    }
}
