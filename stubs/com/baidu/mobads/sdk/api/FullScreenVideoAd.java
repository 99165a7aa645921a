// Stand-in for the Baidu ad SDK's FullScreenVideoAd, which is not served here: no ad network is
// reached. load() reports the video downloaded; show() reports it shown, played through and closed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd {
    public final FullScreenVideoAdListener listener;
    public String ecpmLevel;
    public String biddingSuccessLevel;
    public String biddingFailReason;

    /**
     * Context, placeId and flag are ignored here, unlike the Baidu SDK, which requests its ad for
     * the given placeId.
     */
    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener, boolean flag) {
        this.listener = listener;
    }

    public void load() {
        listener.onVideoDownloadSuccess();
    }

    public void show() {
        listener.onAdShow();
        listener.playCompletion();
        listener.onAdClose(1f);
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void biddingSuccess(String ecpmLevel) {
        biddingSuccessLevel = ecpmLevel;
    }

    public void biddingFail(String reason) {
        biddingFailReason = reason;
    }

    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdShow();

        void onAdFailed(String reason);

        void onAdClick();

        void onAdClose(float playScale);

        void onVideoDownloadFailed();

        void playCompletion();

        void onVideoDownloadSuccess();

        void onAdSkip(float playScale);
    }
}
