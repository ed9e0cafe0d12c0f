// Adapter: androidx.compose.foundation.layout.RowScopeInstance (the RowScope of a Row's content)
// under the name the code uses; weight(modifier, weight, fill) is RowScope's Modifier.weight.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.ui.Modifier

class RowScopeInstance private constructor() {
    /** with(RowScopeInstance) { modifier.weight(weight, fill) } */
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        with(androidx.compose.foundation.layout.RowScopeInstance) { modifier.weight(weight, fill) }

    companion object {
        @JvmField
        val instance = RowScopeInstance()
    }
}
