/*
 * Converts dp with the system density and rounds to the nearest pixel: at density 1.5 the side
 * strip is 6 pixels and the top strip 72.
 */
package unnamed

import android.content.res.Resources

/** Strip sizes in pixels for the display: the side strip is 4dp thick, the top strip 48dp high. */
object TabSize {
    fun width(): Int = dp(4)

    fun height(): Int = dp(48)

    private fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
