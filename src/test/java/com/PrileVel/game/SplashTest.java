/*
 * Launches the splash from the manifest's launcher intent and checks when it opens AppActivity.
 * When all four permissions are already held, that takes at least 2 s. When they are granted on
 * request, it takes 500 ms to 2 s from the answer. When they are denied, a dialog appears whose
 * back button asks again and whose other button enters the game.
 */
package com.PrileVel.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pipisi.xiuxian.m4399.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Order matters, because requests are compared with assertArrayEquals.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.SYSTEM_ALERT_WINDOW
    };

    private final Application app = RuntimeEnvironment.getApplication();

    private WKGameSplashActivity launch() {
        // Taken from the package manager, so the test also proves the manifest names the splash as
        // launcher activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WKGameSplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(WKGameSplashActivity.class, launcher).setup().get();
    }

    /** Waits for the splash's timer to open AppActivity; returns the milliseconds it took since {@code since}. */
    private static long awaitGame(Activity splash, long since) throws InterruptedException {
        // Polls the wall clock for up to 10 s in 20 ms steps without advancing the main looper, so
        // the returned time is real delay.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            Intent next = shadowOf(splash).peekNextStartedActivity();
            // exitSplash starts AppActivity, then finishes the splash.
            if (next != null && next.getComponent() != null && splash.isFinishing()
                    && next.getComponent().getClassName().equals(AppActivity.class.getName())) {
                return System.currentTimeMillis() - since;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("AppActivity was not opened from a finished splash");
    }

    private static void answer(WKGameSplashActivity splash, int result) {
        int[] results = new int[PERMISSIONS.length];
        // Every permission gets the same result; request code 1 is the one the splash is expected
        // to use.
        java.util.Arrays.fill(results, result);
        splash.onRequestPermissionsResult(1, PERMISSIONS, results);
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs work the click posted to the main looper, such as a new permission request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherShowsSplashThenOpensGameWhenAllPermissionsGranted() throws Exception {
        assertTrue(app instanceof GameApplication);
        // OsHelperAndroid.sContext must already be this application object before any activity
        // starts.
        assertSame(app, OsHelperAndroid.sContext);
        shadowOf(app).grantPermissions(PERMISSIONS);
        // Taken before launch, so the 2000 ms bound below covers the whole splash.
        long start = System.currentTimeMillis();

        WKGameSplashActivity splash = launch();

        // The content view's first child is the splash layout, whose first child is the image.
        ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        ImageView image = (ImageView) layout.getChildAt(0);
        assertEquals(R.drawable.m4399splash, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertTrue(awaitGame(splash, start) >= 2000);
    }

    @Test
    public void missingPermissionRequestsAllFourThenGrantedOpensGameSooner() throws Exception {
        WKGameSplashActivity splash = launch();

        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        long answered = System.currentTimeMillis();
        answer(splash, PackageManager.PERMISSION_GRANTED);
        long waited = awaitGame(splash, answered);
        // Measured from the answer, the game must open within [500, 2000) ms. For example, 700 ms
        // passes, which is sooner than the all-granted path's 2000 ms minimum.
        assertTrue("waited " + waited, waited >= 500 && waited < 2000);
    }

    @Test
    public void deniedShowsDialogWhoseBackAsksAgainAndEnterOpensGame() throws Exception {
        WKGameSplashActivity splash = launch();
        PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();

        answer(splash, PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        assertEquals("返回", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        PermissionsRequest again = shadowOf(splash).getLastRequestedPermission();
        // A new request object shows that the back button asked again rather than reusing the
        // first request.
        assertNotSame(first, again);
        assertArrayEquals(PERMISSIONS, again.requestedPermissions);

        answer(splash, PackageManager.PERMISSION_DENIED);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("进入游戏", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // With 0 as the start the returned time means nothing, so only the opening itself is
        // checked.
        awaitGame(splash, 0);
    }

    @Test
    public void cancelledRequestWithEmptyResultsShowsTheDeniedDialog() {
        WKGameSplashActivity splash = launch();
        // Android delivers empty arrays when a permission request is cancelled; the test expects
        // this to be treated as a denial.
        splash.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
