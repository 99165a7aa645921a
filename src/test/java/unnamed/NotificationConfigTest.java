/*
 * Checks NotificationConfig's value behaviour. Equal fields give equal objects and hash codes, a
 * differing first or fourth argument breaks equality, and toString joins the fields with no
 * separator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationConfigTest {
    @Test
    public void equalityHashAndText() {
        NotificationConfig config = new NotificationConfig(7, "title", "sub", null, "desc");
        NotificationConfig same = new NotificationConfig(7, "title", "sub", null, "desc");
        assertEquals(config, same);
        assertEquals(config.hashCode(), same.hashCode());
        assertNotEquals(config, new NotificationConfig(7, "title", "sub", "perm", "desc"));
        assertNotEquals(config, new NotificationConfig(8, "title", "sub", null, "desc"));
        // The null field prints as "null", and the text ends with a closing parenthesis that has
        // no opening one.
        assertEquals("7titlesubnulldesc)", config.toString());
    }
}
