/*
 * Checks how FullScreenVideoWorker turns a FullScreenVideoAd's callbacks into IAdListener events.
 * Load then show must yield loaded, showed, finished and closed in that order. A failure stores
 * its reason and starts the next loader, and a lost bid passes the winning loader's ECPM to the
 * ad's biddingFail. The ad's public fields are read back to see what the worker told it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoWorkerTest {
    private final List<String> heard = new ArrayList<>();
    private final FullScreenVideoWorker worker = new FullScreenVideoWorker(RuntimeEnvironment.getApplication(),
            new AdSource("baidu"), new PositionConfigBean.PositionConfigItem("123", false), new IAdListener() {
        public void onAdLoaded() { heard.add("loaded"); }
        public void onAdFailed(String reason) { heard.add("failed"); }
        public void onAdShowed() { heard.add("showed"); }
        public void onAdClicked() { heard.add("clicked"); }
        public void onAdClosed() { heard.add("closed"); }
        public void onVideoFinish() { heard.add("finished"); }
        public void onSkippedVideo() { heard.add("skipped"); }
    }, new AdWorkerParams(), "ad");

    @Test
    public void loadAndShowForwardTheAdsEventsInOrder() {
        worker.load();
        // show accepts a null argument here.
        worker.show(null);
        assertArrayEquals(new String[] {"loaded", "showed", "finished", "closed"}, heard.toArray());
    }

    @Test
    public void failureIsRecordedAndLoadsTheNextLoader() {
        List<String> started = new ArrayList<>();
        worker.nextLoader = new AdLoader() {
            public void load() { started.add("next"); }
        };
        worker.load();
        // Calling the listener the worker gave the ad drives the failure path directly.
        worker.fullScreenAd.listener.onAdFailed("no fill");
        assertEquals("no fill", worker.loadFailReason);
        assertEquals(List.of("next"), started);
    }

    @Test
    public void lostBidTellsTheAdBiddingFail() {
        worker.load();
        worker.biddingECPMLoss(new AdLoader() {
            { ecpm = 2.5; }
            public void load() { }
        });
        assertEquals("2.5", worker.fullScreenAd.biddingFailReason);
    }
}
