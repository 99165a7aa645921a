/*
 * Checks duration packing: the value is shifted left one bit with the unit flag in bit 0, so 5
 * gives 10 or 11, and Long.MAX_VALUE / 2 is refused.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DurationTest {

    @Test
    fun packsValueAndUnitBit() {
        assertEquals(10L, createDuration(5, 0))
        assertEquals(11L, createDurationWithUnitBitSet(5))
        assertThrows(IllegalArgumentException::class.java) { createDuration(Long.MAX_VALUE / 2, 0) }
    }
}
