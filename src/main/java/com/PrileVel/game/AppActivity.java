/*
 * Game activity that starts the platform and ad helpers once the Cocos2d-x activity is created.
 */
package com.PrileVel.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSdk(this);
    }

    @Override
    protected void onDestroy() {
        Log.d("debug", "AppActivity onDestroy");
        super.onDestroy();
    }

    public void initSdk(Activity activity) {
        // Must come before initSDK, which builds its config from this activity.
        M4399SDKHelper.getInstance().setActivity(activity);
        M4399SDKHelper.getInstance().initSDK();
        AdUnionSDKHelper.getInstance().init(activity);
    }
}
