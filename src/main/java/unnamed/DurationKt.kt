package unnamed

import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
fun createDuration(value: Long, unitBit: Int): Long = durationOf(value, unitBit)

/**
 * Packs [value] shifted left by one bit, with [unitBit] added in the lowest bit.
 */
@ExperimentalTime
fun durationOf(value: Long, unitBit: Int): Long {
    val packed = (value shl 1) + unitBit
    Duration.validate(packed)
    return packed
}

/**
 * Packs [value] shifted left by one bit, with the lowest bit set.
 */
@ExperimentalTime
fun durationWithUnitBitSet(value: Long): Long {
    val packed = (value shl 1) + 1L
    Duration.validate(packed)
    return packed
}

@OptIn(ExperimentalTime::class)
fun createDurationWithUnitBitSet(value: Long): Long = durationWithUnitBitSet(value)
