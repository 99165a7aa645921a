/*
 * Interstitial form of the base ad strategy. The constructor builds logPrefix from the ad
 * position, the params name, the ad source and a mode-dependent suffix. load registers each loader
 * in the shared loaders list before deferring to the base. It never reports an ad as showable or
 * blocked, and showAd does nothing.
 */
package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class InterstitialAdStrategy extends BaseAdStrategy {

    public InterstitialAdStrategy(AdStrategyParams params) {
        super(params);
        String prefix = LogHelper.decode("");
        String suffix;
        // The first matching mode wins. Alternate mode also replaces the prefix, and no match
        // leaves the suffix empty.
        if (AdModeChecker.isPrimaryMode()) {
            suffix = LogHelper.decode("");
        } else if (AdModeChecker.isSecondaryMode()) {
            suffix = LogHelper.decode("");
        } else if (AdModeChecker.isTertiaryMode()) {
            suffix = LogHelper.decode("");
        } else if (AdModeChecker.isAlternateMode()) {
            suffix = LogHelper.decode("");
            prefix = LogHelper.decode("");
        } else {
            suffix = "";
        }
        this.logPrefix = prefix + LogHelper.decode("") + this.adPosition + LogHelper.decode("") + params.getName() + LogHelper.decode("") + this.adSource + LogHelper.decode("") + suffix + LogHelper.decode("");
    }

    @Override
    public void showAd(Activity activity, int i) {
    }

    @Override
    public void loadFromCache(AdLoader adLoader) {
        // Loaders without cache support return here, so only cache-capable loaders reach the base
        // cache path.
        if (!adLoader.isSupportCache()) {
            String message = this.logPrefix + adLoader + LogHelper.decode("");
            return;
        }
        super.loadFromCache(adLoader);
    }

    @Override
    public void load(AdLoader adLoader) {
        if (this.currentLoader == null) {
            addLoader(this.loaders, adLoader);
        } else {
            updateLoader(adLoader, false);
            addLoader(this.loaders, adLoader);
            refreshLoader(adLoader);
        }
        super.load(adLoader);
    }

    @Override
    public boolean canShow(AdLoader adLoader) {
        return false;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }
}
