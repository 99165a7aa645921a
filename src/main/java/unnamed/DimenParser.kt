/*
 * Finds the first unit suffix, strips it, and converts the number using the system display metrics
 * rather than a context's metrics.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

/** Parses "8dp", "4sp", "4px" or "3" (pixels) into pixels for the display; "" is 0. */
object DimenParser {
    private val UNITS = mapOf(
        "dp" to TypedValue.COMPLEX_UNIT_DIP,
        "sp" to TypedValue.COMPLEX_UNIT_SP,
        "px" to TypedValue.COMPLEX_UNIT_PX
    )

    fun parse(value: String): Float {
        if (value.isBlank()) return 0f
        val unit = UNITS.keys.firstOrNull { value.endsWith(it) }
        // "3" has no unit and is read as pixels, while "2.5dp" on a density 2 screen gives 5. Text
        // such as "abc" makes toFloat throw NumberFormatException.
        val number = value.removeSuffix(unit ?: "").trim().toFloat()
        return TypedValue.applyDimension(UNITS[unit] ?: TypedValue.COMPLEX_UNIT_PX, number, Resources.getSystem().displayMetrics)
    }
}
