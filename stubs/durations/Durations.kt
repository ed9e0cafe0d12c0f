// Adapter: kotlin.time's internal duration arithmetic (convertDurationUnit for Long and Double values, and
// Duration.plus on the raw value a Duration holds) under the names app/ui/components/VennComposables.kt uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package durations

import kotlin.time.Duration
import kotlin.time.DurationUnit

fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    kotlin.time.convertDurationUnit(value, sourceUnit, targetUnit)

fun convertDurationDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double =
    kotlin.time.convertDurationUnit(value, sourceUnit, targetUnit)

/** The raw value of the sum of the two durations whose raw values are [a] and [b]. */
fun addRawDurations(a: Long, b: Long): Long = (Duration(a) + Duration(b)).rawValue
