/*
 * Wraps one ad source of a position as an AdLoader: load defers to the subclass's loadAfterInit,
 * and show defers to doShow. loadFailStat records a reason, and loadNext then either starts the
 * chained nextLoader or, at the end of the chain, passes the last recorded reason to the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

/**
 * Base of the ad workers: loads one ad source for a position and, when that fails, the next loader.
 */
public abstract class BaseAdWorker extends AdLoader {
    protected final Context context;
    protected final AdSource source;
    protected final String positionId;
    protected final IAdListener adListener;
    protected final String AD_LOG_TAG;
    private final boolean bidding;
    protected AdLoader nextLoader;
    protected String loadFailReason;
    private String biddingFailReason;

    public BaseAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem adPositionItem, IAdListener adListener, AdWorkerParams adWorkerParams, String AD_LOG_TAG) {
        this.context = context;
        this.source = source;
        this.positionId = adPositionItem.getAdId();
        // Read once here; isBiddingEnabled and isSupportCalculateECPM both answer with this same
        // flag.
        this.bidding = adPositionItem.isBidding();
        this.adListener = adListener;
        this.AD_LOG_TAG = AD_LOG_TAG;
    }

    protected abstract void loadAfterInit();

    protected abstract void doShow(Activity activity);

    public abstract AdSourceType getAdSourceType();

    @Override
    public void load() {
        loadAfterInit();
    }

    public void show(Activity activity) {
        doShow(activity);
    }

    protected void loadFailStat(String reason) {
        loadFailReason = reason;
        LogHelper.e(AD_LOG_TAG, reason);
    }

    protected void loadNext() {
        if (nextLoader != null) {
            nextLoader.load();
        } else if (adListener != null) {
            // The reason is null if loadFailStat never ran. With no listener either, nothing is
            // reported.
            adListener.onAdFailed(loadFailReason);
        }
    }

    public AdSource getSource() {
        return source;
    }

    protected boolean isBiddingEnabled() {
        return bidding;
    }

    /**
     * Input that cannot be parsed counts as zero: "12.5" gives 12.5, while null or "abc" gives 0.
     */
    protected double parseEcpm(String level) {
        try {
            return Double.parseDouble(level);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    protected void setCurADSourceEcpmPrice(double price) {
        // ecpm is the field inherited from AdLoader, which getEcpm reads on other loaders.
        ecpm = price;
    }

    protected boolean isSupportCalculateECPM() {
        return bidding;
    }

    /** Records that the bid went to winner; the reason given is the winning price. */
    public void biddingECPMLoss(AdLoader winner) {
        // A winner whose getEcpm is 3.5 leaves the reason "3.5".
        biddingFailReason = String.valueOf(winner.getEcpm());
    }

    protected String getBiddingFailReason() {
        return biddingFailReason;
    }
}
