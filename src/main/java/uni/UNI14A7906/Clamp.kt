package uni.UNI14A7906

import io.dcloud.uts.compareTo

/** value kept within [min, max]. */
fun clamp(value: Number, min: Number, max: Number): Number {
    // Example: clamp(15, 0, 10) gives 10, and clamp(-3, 0, 10) gives 0.
    return if (value < min) min else if (value > max) max else value
}
