// Adapter: androidx.core's font-request success delivery (CallbackWrapper's runnable), under the tagged
// name the code uses: kind 19 hands the typeface to FontRequestCallback.onTypefaceRetrieved.
package tasks

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat.FontRequestCallback

class TaggedRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val value: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            19 -> (target as FontRequestCallback).onTypefaceRetrieved(value as Typeface)
            else -> throw IllegalStateException("TaggedRunnable: unknown kind $kind")
        }
    }
}
