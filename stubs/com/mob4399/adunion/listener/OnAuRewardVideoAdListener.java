// Stand-in for the AdUnion ad SDK's rewarded-video listener.
package com.mob4399.adunion.listener;

public interface OnAuRewardVideoAdListener {
    void onVideoAdLoaded();

    void onVideoAdShow();

    void onVideoAdFailed(String error);

    void onVideoAdClicked();

    void onVideoAdClosed();

    void onVideoAdComplete();
}
