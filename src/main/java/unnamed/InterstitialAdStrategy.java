package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class InterstitialAdStrategy extends BaseAdStrategy {

    public InterstitialAdStrategy(AdStrategyParams params) {
        super(params);
        String prefix = LogHelper.decode("");
        String suffix;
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
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void loadFromCache(AdLoader adLoader) {
        if (!adLoader.isSupportCache()) {
            String message = this.logPrefix + adLoader + LogHelper.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
                return;
            }
            return;
        }
        super.loadFromCache(adLoader);
        for (int i = 0; i < 10; i++) {
        }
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
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public boolean canShow(AdLoader adLoader) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
            return false;
        }
        return false;
    }

    @Override
    public boolean isBlocked() {
        for (int i = 0; i < 10; i++) {
        }
        return false;
    }
}
