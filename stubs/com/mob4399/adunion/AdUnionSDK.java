// Stand-in for the AdUnion ad SDK (an ad service is not rebuilt here): init always succeeds and
// reports so on the main thread.
package com.mob4399.adunion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {
    public static void init(Activity activity, String appId, OnAuInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSucceed);
    }
}
