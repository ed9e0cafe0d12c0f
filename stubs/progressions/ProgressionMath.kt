// Adapter: Kotlin's getProgressionLastElement(start, end, step) (kotlin.internal.ProgressionUtil)
// under the name the code uses: the last value that start, start + step, … reaches without passing
// end.
package progressions

object ProgressionMath {
    @JvmStatic
    fun lastElement(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }

    private fun mod(a: Int, b: Int): Int = ((a % b) + b) % b

    private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)
}
