/*
 * Plays the rewarded video through AdUnionSDKHelper against AdUnionRewardVideo, whose dialog
 * buttons stand for watching, clicking and closing. Each case must reach native with its own code:
 * 1 watched, 2 clicked, -2 closed, -1 not yet loaded and -100 for no ad object. It also checks
 * that a closed video is followed by a fresh one, and that reports keep their order while the GL
 * thread is busy.
 */
package com.PrileVel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    @Before
    public void startGameAndLoadAd() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Two seconds covers the posted init success and AdUnionRewardVideo's 1000 ms load, so
        // each test starts with a loaded video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        NativeGame.calls.clear();
    }

    /** Native asks for the video; returns the dialog that stands for it, if one opened. */
    private static AlertDialog play() {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        AdUnionSDKHelper.playRewardVedio();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog video = ShadowAlertDialog.getLatestAlertDialog();
        // The same latest dialog as before means show opened none, as when the video had not
        // loaded.
        return video == before ? null : video;
    }

    @Test
    public void watchedThenClosedReachesNativeAndTheNextAdLoads() throws Exception {
        AlertDialog video = play();
        video.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("GLThread: onAdComplate 1", NativeGame.nextCall());
        video.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("GLThread: onAdComplate -2", NativeGame.nextCall());
        assertFalse(video.isShowing());

        // Right after closing, play opens nothing and reports -1, the not-loaded failure from
        // AdUnionRewardVideo.show. So the closed video is expected to be followed by one that is
        // still loading.
        assertEquals(null, play());
        assertEquals("GLThread: onAdComplate -1", NativeGame.nextCall());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog next = play();
        assertNotSame(video, next);
        assertTrue(next.isShowing());
    }

    @Test
    public void closedWhileTheGLThreadIsBusyStillReportsTheCompletionFirst() throws Exception {
        AlertDialog video = play();
        CountDownLatch frame = new CountDownLatch(1);
        // Blocks the single GL thread until countDown, so both clicks' reports queue behind it and
        // must still arrive in click order.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(() -> {
            try {
                frame.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        video.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        video.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        frame.countDown();
        assertEquals("GLThread: onAdComplate 1", NativeGame.nextCall());
        assertEquals("GLThread: onAdComplate -2", NativeGame.nextCall());
    }

    @Test
    public void clickingTheAdReachesNative() throws Exception {
        AlertDialog video = play();
        video.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals("GLThread: onAdComplate 2", NativeGame.nextCall());
        assertTrue(video.isShowing());
    }

    @Test
    public void noAdObjectReachesNative() throws Exception {
        AdUnionSDKHelper.getInstance().mVideoAd = null;
        assertEquals(null, play());
        assertEquals("GLThread: onAdComplate -100", NativeGame.nextCall());
    }
}
