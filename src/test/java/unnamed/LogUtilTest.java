/*
 * Checks that LogUtil writes nothing while LogConfig is off. Once it is on, logInfo writes a line
 * starting with the tag, method and value, and logThrowable writes the tag, method and value
 * separated by spaces with the throwable attached. ShadowLog captures each line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {
    @After
    public void disable() {
        // The enabled flag is static, so it is switched off after each test.
        LogConfig.setEnabled(false);
    }

    @Test
    public void writesLinesOnlyWhenEnabled() {
        LogUtil.logInfo("Tag", "scan", 1);
        assertTrue(ShadowLog.getLogsForTag("Tag").isEmpty());

        LogConfig.setEnabled(true);
        RuntimeException error = new RuntimeException("boom");
        LogUtil.logInfo("Tag", "scan", 1);
        LogUtil.logThrowable("Tag", "load", 2, error);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tag");
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).msg.startsWith("Tag# scan(), 1"));
        assertEquals("Tag load 2", logs.get(1).msg);
        assertSame(error, logs.get(1).throwable);
    }
}
