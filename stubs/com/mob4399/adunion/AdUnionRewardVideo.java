// Stand-in for the AdUnion ad SDK's rewarded video: it "loads" for a moment, then show() opens a
// plain dialog that stands for the video, where the viewer watches to the end, clicks the ad or
// closes it, each reported on its own.
package com.mob4399.adunion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

public class AdUnionRewardVideo {
    private static final long LOAD_MILLIS = 1000;
    private final Activity mActivity;
    private final OnAuRewardVideoAdListener mListener;
    private boolean mLoaded;

    public AdUnionRewardVideo(Activity activity, String posId, OnAuRewardVideoAdListener listener) {
        mActivity = activity;
        mListener = listener;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            mLoaded = true;
            mListener.onVideoAdLoaded();
        }, LOAD_MILLIS);
    }

    public void show() {
        if (!mLoaded) {
            mListener.onVideoAdFailed("video not loaded yet");
            return;
        }
        mListener.onVideoAdShow();
        AlertDialog video = new AlertDialog.Builder(mActivity)
                .setTitle("激励视频")
                .setCancelable(false)
                .setPositiveButton("看完", null)
                .setNeutralButton("点击广告", null)
                .setNegativeButton("关闭", null)
                .show();
        // Set after show() so that watching and clicking leave the video open; only closing ends it.
        video.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> mListener.onVideoAdComplete());
        video.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> mListener.onVideoAdClicked());
        video.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            video.dismiss();
            mListener.onVideoAdClosed();
        });
    }
}
