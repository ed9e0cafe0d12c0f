// Adapter: androidx.compose.material's Menu (MenuKt) under its minified name; d is the dropdown
// menu's vertical padding (internal to the library), in dp, a its DropdownMenuContent (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.actions

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuContent
import androidx.compose.material.DropdownMenuVerticalPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import labels.invokeComposable

object j1_2 {
    /** DropdownMenuVerticalPadding */
    @JvmStatic val d: Float get() = DropdownMenuVerticalPadding.value

    /** DropdownMenuContent(expandedState, transformOriginState, scrollState, modifier, content) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        expandedState: MutableTransitionState<Boolean>, transformOriginState: MutableState<*>, scrollState: ScrollState,
        modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val items: @Composable ColumnScope.() -> Unit = {
            content.invoke(this, currentComposer, 0)
        }
        DropdownMenuContent(expandedState, transformOriginState as MutableState<TransformOrigin>, scrollState, modifier, items)
    }
}
