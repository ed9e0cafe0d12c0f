// Adapter: androidx.compose.foundation.layout.RowScopeInstance (the RowScope a Row hands its
// content) under its minified name; a is the instance.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package N

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

class w0_2 private constructor() : RowScope by RowScopeInstance {
    companion object {
        @JvmField
        val a = w0_2()
    }
}
