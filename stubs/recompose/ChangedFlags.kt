// Adapter: the Compose runtime's updateChangedFlags under the name that the restart lambdas call it by.
package recompose

import androidx.compose.runtime.updateChangedFlags

object ChangedFlags {
    /** updateChangedFlags(flags) */
    @JvmStatic
    fun update(flags: Int): Int = updateChangedFlags(flags)
}
