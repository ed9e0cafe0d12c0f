// Adapter: foundation's BoxScopeInstance (the scope of a Box's content, internal to foundation) under
// its minified name: a is the instance, and its b the scope's align(alignment) modifier.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    @JvmField val a: Scope = Scope

    object Scope {
        /** modifier.align(alignment) in BoxScopeInstance */
        fun b(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
