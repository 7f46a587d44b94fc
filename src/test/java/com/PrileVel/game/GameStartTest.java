/*
 * Starts AppActivity and checks that start-up initialises the 4399 sign-in SDK with the expected
 * config and creates a new rewarded-video object.
 */
package com.PrileVel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mob4399.adunion.AdUnionRewardVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
    /**
     * OperateCenter.init logs "init " plus the config's toString, so this string fixes every field
     * set on the builder.
     */
    private static final String SDK_INIT = "init gameKey=YOUR_GAME_KEY orientation=0 popLogoStyle=POPLOGOSTYLE_FOUR"
            + " popWinPosition=POS_LEFT supportExcess=true debug=false";

    @Test
    public void gameStartSetsUpThe4399SdkAndMakesARewardedVideo() {
        // Read first so that assertNotSame can tell a freshly made video from one the singleton
        // already held.
        AdUnionRewardVideo before = AdUnionSDKHelper.getInstance().mVideoAd;

        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(SDK_INIT, ShadowLog.getLogsForTag("OperateCenter").get(0).msg);
        // Runs only work already due on the main looper, such as AdUnionSDK's posted success;
        // AdUnionRewardVideo's delayed load stays pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdUnionSDKHelper.getInstance().mVideoAd);
        assertNotSame(before, AdUnionSDKHelper.getInstance().mVideoAd);

        M4399SDKHelper.init();
        // A second init must log the same line again, at index 1.
        assertEquals(SDK_INIT, ShadowLog.getLogsForTag("OperateCenter").get(1).msg);
    }
}
