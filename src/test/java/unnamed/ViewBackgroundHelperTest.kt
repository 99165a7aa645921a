/*
 * Checks that applySolidBackground parses a colour and four corner radii into a GradientDrawable
 * set as the view's background. It also checks that an unparsable colour leaves the old background
 * and logs an error, and that hide and show switch between GONE and VISIBLE.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ViewBackgroundHelperTest {
    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun solidBackgroundHasColourAndRadii() {
        // Both "1px" and the bare "4" end up as those numbers.
        applySolidBackground(view, "#FF0000", "1px", "2px", "3px", "4")
        val drawable = view.background as GradientDrawable
        assertEquals(Color.RED, drawable.color!!.defaultColor)
        // GradientDrawable lists radius pairs as top-left, top-right, bottom-right, bottom-left.
        // The third argument, 3, therefore lands in the last pair and the fourth, 4, in the third
        // pair.
        assertArrayEquals(floatArrayOf(1f, 1f, 2f, 2f, 4f, 4f, 3f, 3f), drawable.cornerRadii, 0f)
    }

    @Test
    fun badColourKeepsBackgroundAndLogs() {
        val before = ColorDrawable(Color.BLUE)
        view.background = before
        applySolidBackground(view, "not a colour", "0", "0", "0", "0")
        assertSame(before, view.background)
        // The error is found by level and by the "Unknown color" text anywhere in the captured
        // log.
        assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg.contains("Unknown color") })
    }

    @Test
    fun hideAndShowChangeVisibility() {
        hide(view)
        assertEquals(View.GONE, view.visibility)
        show(view)
        assertEquals(View.VISIBLE, view.visibility)
    }
}
