/*
 * Tracks which AdLoader of one ad position is current. load and loadFromCache both make their
 * loader current; load also starts it, and loadFromCache also records it in loaders. Subclasses
 * decide showing and blocking through the abstract methods.
 */
package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the loaders of one ad position and the one currently in use.
 */
public abstract class BaseAdStrategy {
    /**
     * Never assigned here, so it stays null unless a subclass sets it.
     */
    protected String logPrefix;
    protected final String adPosition;
    protected final String adSource;
    protected AdLoader currentLoader;
    protected final List<AdLoader> loaders = new ArrayList<>();

    public BaseAdStrategy(AdStrategyParams params) {
        this.adPosition = params.getAdPosition();
        this.adSource = params.getAdSource();
    }

    /** Makes the loader the current one and starts it. */
    public void load(AdLoader adLoader) {
        refreshLoader(adLoader);
        adLoader.load();
    }

    /** Takes a loader whose ad is already cached as the current one, without loading it again. */
    public void loadFromCache(AdLoader adLoader) {
        addLoader(loaders, adLoader);
        refreshLoader(adLoader);
    }

    protected void addLoader(List<AdLoader> loaders, AdLoader loader) {
        // contains compares with the loader's equals, so a loader already in the list is not added
        // twice.
        if (!loaders.contains(loader)) {
            loaders.add(loader);
        }
    }

    /** Sets whether the loader is the current one. */
    protected void updateLoader(AdLoader loader, boolean current) {
        if (current) {
            currentLoader = loader;
        } else if (currentLoader == loader) {
            // Clears only when the given loader is the current one, so unsetting an older loader
            // leaves a newer current loader in place.
            currentLoader = null;
        }
    }

    protected void refreshLoader(AdLoader loader) {
        updateLoader(loader, true);
    }

    public abstract void showAd(Activity activity, int i);

    public abstract boolean canShow(AdLoader adLoader);

    public abstract boolean isBlocked();
}
