/*
 * Wraps the SDK's full-screen video ad as one ad source under the base worker. loadAfterInit
 * creates the ad for positionId with a callback object and starts loading it. The callbacks relay
 * show, click, close, skip and video-finish events to adListener, while load and download failures
 * are recorded with loadFailStat before loadNext moves on to the next source. The caller hears of
 * a successful load only after the video has downloaded, and when bidding is on, the ad's ECPM
 * level is set as the current price at that point. The ad's biddingSuccess or biddingFail is
 * called when it is shown or loses a bid.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

public class FullScreenVideoWorker extends BaseAdWorker {
    /**
     * Null until loadAfterInit runs; doShow dereferences it without a check, so show must follow
     * load.
     */
    public FullScreenVideoAd fullScreenAd;

    public FullScreenVideoWorker(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem adPositionItem, IAdListener adListener, AdWorkerParams adWorkerParams, String AD_LOG_TAG) {
        super(ctx, source, adPositionItem, adListener, adWorkerParams, AD_LOG_TAG);
    }

    @Override
    public void loadAfterInit() {
        fullScreenAd = new FullScreenVideoAd(context, positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {

            @Override
            public void onAdLoaded() {
                String s = AD_LOG_TAG;
                LogHelper.resolve("");
            }

            @Override
            public void onAdShow() {
                String s = AD_LOG_TAG;
                LogHelper.resolve("");
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                // On show, the ad's own ECPM level is passed back to it as the winning price.
                if (fullScreenAd != null) {
                    String qCResultTag = AD_LOG_TAG;
                    String qCResultMsg = LogHelper.resolve("") + getSource().getSourceType() +
                            LogHelper.resolve("") + positionId +
                            LogHelper.resolve("") + fullScreenAd.getECPMLevel();

                    fullScreenAd.biddingSuccess(fullScreenAd.getECPMLevel());
                }
            }

            @Override
            public void onAdFailed(String reason) {
                String s = AD_LOG_TAG;
                String failMsg = LogHelper.resolve("") + reason;
                // Failure is recorded before loadNext moves to the next source.
                loadFailStat(reason);
                loadNext();
            }

            @Override
            public void onAdClick() {
                String s = AD_LOG_TAG;
                LogHelper.resolve("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                String s = AD_LOG_TAG;
                LogHelper.resolve("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                String s = AD_LOG_TAG;
                LogHelper.resolve("");
                String failMsg = LogHelper.resolve("");
                loadFailStat(failMsg);
                loadNext();
            }

            @Override
            public void playCompletion() {
                String s1 = AD_LOG_TAG;
                LogHelper.resolve("");
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                String s = AD_LOG_TAG;
                LogHelper.resolve("");

                // The price is set before adListener.onAdLoaded, so the listener can see it.
                if (isBiddingEnabled()) {
                    double ecpm = parseEcpm(fullScreenAd.getECPMLevel());

                    setCurADSourceEcpmPrice(ecpm);
                }

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                String s = AD_LOG_TAG;
                LogHelper.resolve("");
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

        }, false);
        // Load starts only after the callbacks are in place.
        fullScreenAd.load();
    }

    @Override
    public boolean isSupportCalculateECPM() {
        boolean support = super.isSupportCalculateECPM();
        return support;
    }

    @Override
    public void doShow(Activity activity) {
        // Throws if called before loadAfterInit has created the ad.
        fullScreenAd.show();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void biddingECPMLoss(AdLoader adLoader) {
        // The base handling runs first; the ad is told of the loss only if it was created.
        super.biddingECPMLoss(adLoader);
        if (fullScreenAd != null) {
            String reason = getBiddingFailReason();
            fullScreenAd.biddingFail(reason);
        }
    }
}
