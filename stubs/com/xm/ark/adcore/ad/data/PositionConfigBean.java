// Stand-in for the ad core's PositionConfigBean, which is not served here: only the position item
// an ad worker reads (its ad id and whether it bids).
package com.xm.ark.adcore.ad.data;

public class PositionConfigBean {
    public static class PositionConfigItem {
        private final String adId;
        private final boolean bidding;

        public PositionConfigItem(String adId, boolean bidding) {
            this.adId = adId;
            this.bidding = bidding;
        }

        public String getAdId() {
            return adId;
        }

        public boolean isBidding() {
            return bidding;
        }
    }
}
