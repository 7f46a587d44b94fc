/*
 * Drives logins through the OperateCenter dialog and checks what native code receives through the
 * NativeGame shadows. Each success must carry its own UID and state, and a cancel must arrive as a
 * failure with empty fields. A logout or an account switch must arrive as onLogout, and every call
 * must come on the GL thread.
 */
package com.PrileVel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import cn.m4399.operate.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final M4399SDKHelper helper = M4399SDKHelper.getInstance();

    @Before
    public void startGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Start-up may record native calls; clearing them leaves nextCall only this test's own.
        NativeGame.calls.clear();
    }

    /** Native asks for a login; the player answers the 4399 dialog with {@code button}. */
    private static void login(String account, int button) {
        M4399SDKHelper.login();
        // Runs the main-thread work queued by login, so the OperateCenter dialog exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(account);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachLoginReachesNativeOnTheGlThread() throws Exception {
        login("alice", DialogInterface.BUTTON_POSITIVE);
        String alice = NativeGame.nextCall();
        assertEquals("GLThread: onLoginComplate true " + helper.mLoginUID + " alice " + helper.mLoginState + " alice", alice);
        assertTrue(helper.mLoginUID.length() > 0 && helper.mLoginState.length() > 0);

        login("bob", DialogInterface.BUTTON_POSITIVE);
        String bob = NativeGame.nextCall();
        assertEquals("GLThread: onLoginComplate true " + helper.mLoginUID + " bob " + helper.mLoginState + " bob", bob);
        // Field 3 of "GLThread: onLoginComplate true <uid> ..." is the UID. OperateCenter derives
        // it from the account name, so alice and bob differ, and a stale UID would fail here.
        assertNotEquals(alice.split(" ")[3], bob.split(" ")[3]);
    }

    @Test
    public void cancelledLoginReachesNativeAsFailure() throws Exception {
        login("carol", DialogInterface.BUTTON_NEGATIVE);
        // A cancel sends an empty User, so its four empty fields leave only the four separating
        // spaces after false.
        assertEquals("GLThread: onLoginComplate false    ", NativeGame.nextCall());
    }

    @Test
    public void logoutAndAccountSwitchReachNativeOnLogout() throws Exception {
        // Calls the listener methods directly, as the SDK would.
        helper.onUserAccountLogout(true);
        assertEquals("GLThread: onLogout", NativeGame.nextCall());
        helper.onSwitchUserAccountFinished(true, new User());
        assertEquals("GLThread: onLogout", NativeGame.nextCall());
    }
}
