// Stand-in for the ad core's IAdListener, which is not served here: the callbacks ad workers call.
package com.xm.ark.adcore.core;

public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String reason);

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();

    void onVideoFinish();

    void onSkippedVideo();
}
