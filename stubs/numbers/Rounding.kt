// Adapter: kotlin.math's roundToInt (Math.round) under the name the code calls it by.
package numbers

object Rounding {
    /** x.roundToInt() */
    @JvmStatic fun round(x: Float): Int = Math.round(x)
}
