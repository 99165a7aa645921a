// Stand-in for the ad core's AdLoader, which is not served here: a loader a strategy starts, with
// the ECPM price it bids; this stand-in keeps no cache.
package com.xm.ark.adcore.ad.loader;

public abstract class AdLoader {
    protected double ecpm;

    public abstract void load();

    public boolean isSupportCache() {
        return false;
    }

    public double getEcpm() {
        return ecpm;
    }
}
