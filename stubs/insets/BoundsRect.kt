// Adapter: androidx.core's Insets (the lower and upper bounds of WindowInsetsAnimationCompat.BoundsCompat)
// under the short name the code uses; toCompat hands on to Insets.toCompatInsets.
package insets

import android.graphics.Insets
import androidx.core.graphics.Insets as CompatInsets

class BoundsRect(@JvmField val insets: CompatInsets) {
    override fun toString(): String = insets.toString()

    /** Whether both hold the same insets. */
    fun isEquivalentTo(other: BoundsRect): Boolean = insets == other.insets

    companion object {
        @JvmStatic
        fun toCompat(insets: Insets): BoundsRect = BoundsRect(CompatInsets.toCompatInsets(insets))
    }
}
