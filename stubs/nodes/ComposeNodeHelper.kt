// Adapter: the step that Compose's layouts run when the composite key hash is new (hands on to
// K0.D_2.q), and two of Kotlin's string-building helpers, under the name the code uses.
package nodes

import androidx.compose.runtime.Composer

object ComposeNodeHelper {
    /** composer.updateRememberedValue(hash); composer.apply(value, block) */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, Unit>) =
        K0.D_2.q(hash, composer, value, block)

    /** prefix + number + suffix */
    @JvmStatic
    fun wrapNumber(number: Int, prefix: String, suffix: String): String = prefix + number + suffix

    /** prefix + first + separator + second + suffix */
    @JvmStatic
    fun formatPair(prefix: String, first: Int, second: Int, separator: String, suffix: String): String =
        prefix + first + separator + second + suffix
}
