/*
 * Wraps a rewarded-video ad SDK in one shared instance. init starts the SDK, and a successful
 * start builds the ad object through loadAD. Each ad event is turned into an integer result and
 * queued to native game code on the GL thread. playRewardVedio moves to the main thread to show
 * the ad, and closing an ad loads a new one.
 */
package com.PrileVel.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * One object is both the SDK init listener and the video-ad listener, so every callback updates
 * the same fields.
 */
public class AdUnionSDKHelper implements OnAuInitListener, OnAuRewardVideoAdListener {
    private static final String appId = "YOUR_ADUNION_APP_ID";
    private static final String videoPosId = "YOUR_VIDEO_POS_ID";
    private static final String TAG = "AdUnionSDKH";
    /**
     * Created on the first getInstance call; static entry points such as playRewardVedio reach the
     * ad state through it.
     */
    private static AdUnionSDKHelper _instance = null;
    private Activity mActivity = null;
    /**
     * Stays null until init succeeds and loadAD runs, and _showVideoAd reports -100 while it is
     * null.
     */
    AdUnionRewardVideo mVideoAd = null;
    //-1失败 1完成 2点击 -2关闭 -100广告未加载
    int mAdComplateRet = 0;
    int mAdLoadRetry = 0;

    public static AdUnionSDKHelper getInstance() {
        if (_instance == null) {
            _instance = new AdUnionSDKHelper();
        }
        return _instance;
    }

    public void init(Activity a) {
        mActivity = a;
        // Passing this as listener makes a successful init call onSucceed, which creates the first
        // ad object.
        AdUnionSDK.init(mActivity, appId, this);
    }

    @Override
    public void onSucceed() {
        // A failed init leaves mVideoAd null, so each later play request reports -100 instead of
        // showing an ad.
        loadAD();
    }

    @Override
    public void onFailed(String s) {

    }


    /**
     * 加载广告
     */
    public void loadAD() {
        //初始化广告对象，传入广告位ID
        mVideoAd = new AdUnionRewardVideo(mActivity, videoPosId, this);
    }

    /**
     * 播放视频广告的回调，有广告数据返回后会调用此回调
     */
    @Override
    public void onVideoAdLoaded() {
        Log.e(TAG, "VideoAd loaded");
    }

    /**
     * 播放视频广告的回调,展示成功
     */
    @Override
    public void onVideoAdShow() {
        Log.e(TAG, "VideoAd show");
    }

    /**
     * 播放激励视频广告的回调，获取广告数据失败
     */
    @Override
    public void onVideoAdFailed(String error) {
        Log.e(TAG, error + " " + videoPosId);
        onAdComplateCallC(-1);
    }

    /**
     * 播放激励视频广告的回调，广告被点击
     */
    @Override
    public void onVideoAdClicked() {
        Log.e(TAG, "VideoAd clicked");
        onAdComplateCallC(2);
    }

    /**
     * 播放视频广告的回调，广告关闭后重新加载
     */
    @Override
    public void onVideoAdClosed() {
        Log.e(TAG, "VideoAd closed");
        onAdComplateCallC(-2);
        // The -2 result is queued before the reload, and the new object replaces the closed one so
        // the next play request has an ad.
        loadAD();
    }

    @Override
    public void onVideoAdComplete() {
        Log.e(TAG, "VideoAd complete");
        onAdComplateCallC(1);
        mAdLoadRetry = 0;
    }

    public static void playRewardVedio() {
        // The Handler on the main looper runs show on the UI thread, whichever thread called this
        // static method.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() { // 这是将要执行的任务
            @Override
            public void run() {
                // 显示广告
                getInstance()._showVideoAd();
            }
        });
    }

    private void _showVideoAd() {
        if (mVideoAd != null) {
            mVideoAd.show();
        } else {
            onAdComplateCallC(-100);
        }
    }

    public void onAdComplateCallC(final int ret) {
        // Each queued task carries its own result, so two quick results (1 then -2) both arrive.
        mAdComplateRet = ret;
        // queueEvent runs the task on the Cocos2d-x GL thread, so the native onAdComplate is
        // called on the game's render thread.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                onAdComplate(ret);
            }
        });
    }

    /**
     * Implemented in native code, and it receives the result codes listed above mOpeCenter.
     */
    private static native void onAdComplate(int ret);
}
