/*
 * validate unpacks the value with an arithmetic shift, which keeps its sign, and throws
 * IllegalArgumentException when the value exceeds its unit's limit.
 */
package unnamed

/**
 * Checks a packed duration: the value in the upper bits, the unit in the lowest bit
 * (0 nanoseconds, 1 milliseconds).
 */
object Duration {
    private const val MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000 * 1_000_000 - 1
    private const val MAX_MILLIS = Long.MAX_VALUE / 2

    fun validate(rawValue: Long) {
        // rawValue 7 gives value 3 in milliseconds; rawValue 10 gives value 5 in nanoseconds.
        val value = rawValue shr 1
        val max = if (rawValue and 1L == 0L) MAX_NANOS else MAX_MILLIS
        require(value in -max..max) { "Duration value $value out of range for unit bit ${rawValue and 1L}" }
    }
}
