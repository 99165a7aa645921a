/*
 * Checks that CleanupTimes and CallCounter keep their values in KeyValueStore, so a fresh instance
 * reads back what another wrote. KeyValueStore is initialized with the application before each
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoredValuesTest {
    @Before
    public void initialize() {
        KeyValueStore.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void cleanupTimesAreReadBackByANewInstance() {
        CleanupTimes times = new CleanupTimes();
        times.setLastJunkCleanTime(1000L);
        times.setKeyFileAnalysisTime(2000L);
        times.setLastBatteryTime(3000L);
        times.setLastPhotoCleanTime(4000L);

        CleanupTimes reloaded = new CleanupTimes();
        assertEquals(1000L, reloaded.getLastJunkCleanTime());
        assertEquals(2000L, reloaded.getKeyFileAnalysisTime());
        assertEquals(3000L, reloaded.getLastBatteryTime());
        assertEquals(4000L, reloaded.getLastPhotoCleanTime());
        // A time that was never written reads as 0.
        assertEquals(0L, reloaded.getLastCpuCoolerTime());
    }

    @Test
    public void callCountContinuesInANewInstance() {
        CallCounter counter = new CallCounter();
        counter.incrementAndSave();
        counter.incrementAndSave();
        // Two increments from one instance give 2 when read by a new instance.
        assertEquals(2L, new CallCounter().getCount());
    }
}
