/*
 * Checks InterstitialAdStrategy. Each load keeps its loader in order and starts it. loadFromCache
 * keeps nothing for a loader without cache support. The log prefix is built from position, name
 * and source. The mode is a static setting, so it is reset after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class InterstitialAdStrategyTest {
    private final List<AdLoader> started = new ArrayList<>();
    private final InterstitialAdStrategy strategy = new InterstitialAdStrategy(new AdStrategyParams("p1", "home", "baidu"));

    private AdLoader loader() {
        return new AdLoader() {
            // Each loader records itself when started, so the test can compare the start order
            // with the kept list.
            public void load() { started.add(this); }
        };
    }

    @After
    public void clearMode() {
        // Clears the static mode so the ALTERNATE setting from one test cannot carry into another.
        AdModeChecker.setMode(null);
    }

    @Test
    public void twoLoadsHoldAndStartBothLoaders() {
        AdLoader first = loader();
        AdLoader second = loader();
        strategy.load(first);
        strategy.load(second);
        assertEquals(List.of(first, second), strategy.loaders);
        assertEquals(List.of(first, second), started);
    }

    @Test
    public void loadFromCacheTakesNoLoaderWithoutCacheSupport() {
        // The AdLoader shown always reports no cache support, so no loader is kept.
        strategy.loadFromCache(loader());
        assertTrue(strategy.loaders.isEmpty());
    }

    @Test
    public void logPrefixCarriesPositionNameAndSource() {
        // The mode's suffix is a hidden string that reads as "".
        AdModeChecker.setMode(AdModeChecker.Mode.ALTERNATE);
        assertEquals("p1homebaidu", new InterstitialAdStrategy(new AdStrategyParams("p1", "home", "baidu")).logPrefix);
    }
}
