/*
 * Shows a full-screen splash image, makes sure runtime permissions were asked for, then opens
 * AppActivity after a delay and closes itself. onCreate leads to checkpermission. If every checked
 * permission is granted, checkSuccess waits 2000 ms. Otherwise a request is made, and its result
 * either starts the 500 ms wait or opens a dialog. The player can enter anyway or check again from
 * there. A Timer task finally calls exitSplash.
 */
package com.PrileVel.game;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pipisi.xiuxian.m4399.R;

import java.util.Timer;
import java.util.TimerTask;

public class WKGameSplashActivity  extends Activity {
    /**
     * Whenever one is missing, the whole array is requested together, including the overlay entry
     * that the check skips.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.SYSTEM_ALERT_WINDOW
    };
    /**
     * Milliseconds before leaving the splash: 2000 if nothing had to be requested, set to 500 once
     * a request is made.
     */
    private int m_waittime = 2000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.BLACK);

        ImageView imageview = new ImageView(this);
        imageview.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the screen without keeping its aspect ratio.
        imageview.setScaleType(ImageView.ScaleType.FIT_XY);
        imageview.setImageDrawable(getResources().getDrawable(R.drawable.m4399splash));
        layout.addView(imageview);

        setContentView(layout);
        recheckpermission( );
    }

    /**
     * No-argument entry used by onCreate and by the dialog's back button.
     */
    public void recheckpermission( )
    {
        checkpermission(this);
    };

    public void checkpermission(Activity activityMain)
    {
        try {
            for(int i = 0;i<permissions.length;i++) {
                // From Android 6 the overlay permission is given in the system settings, never by a
                // runtime request, so it is not waited for here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permissions[i])) {
                    continue;
                }
                // The first missing permission ends the loop. For example, if location is missing
                // at index 0, the wait becomes 500 and all four are requested.
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    m_waittime = 500;
                    // Request code 1; onRequestPermissionsResult does not look at the code.
                    ActivityCompat.requestPermissions(this, permissions, 1);
                    Log.d("requestPermissions", "RequestPermissions");
                    // Returning here leaves checkSuccess to the result callback.
                    return;
                }
            }
        }catch (Exception e){
            // After an exception the method still goes on to checkSuccess, so the splash never
            // stays open on an error here.
            Log.d("requestPermissions", e.getMessage());
        }
        // Reached when every checked permission is granted, with the wait still at 2000 ms unless
        // an earlier request lowered it.
        checkSuccess();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the first result is checked. A denial of any later permission still counts as
        // granted here. A cancelled request has no results and counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkSuccess();
        } else {
            // Shown when the first result is denied or there are no results.
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("有权限申请被拒绝，由于平台接入规则差异，如果游戏不能正常运行，请重新开启权限。");
            builder.setPositiveButton("进入游戏", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Enters the game with the permissions still denied.
                    checkSuccess();
                }
            });
            builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Checks again, which asks for the missing permissions again and can show this
                    // dialog once more.
                    recheckpermission();
                }
            });
            builder.show();
            Log.d("requestPermissions", "fail");
        }
    }

    public void checkSuccess()
    {
        Log.d("checkSuccess", "ok");
        // Each call schedules one run on a new Timer's background thread after m_waittime ms.
        new Timer().schedule(new starttimer(), m_waittime);
        return ;
    }

    public void exitSplash()
    {
        startActivity(new Intent(this, AppActivity.class));
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }

    /**
     * Run by the Timer thread, which then starts the game activity.
     */
    class starttimer extends TimerTask {
        @Override
        public void run() {
            exitSplash();
        }
    }
}
