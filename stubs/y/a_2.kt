// Adapter: androidx.compose.material's DropdownMenuItem under its minified name. i takes the item's
// arguments in the library's order (onClick, modifier, enabled, contentPadding, interactionSource,
// content) with the composer and its flags; a null modifier, padding or interaction source is the
// library's default.
package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import labels.invokeComposable

object a_2 {
    /** The Facebook SDK's crash shield switch, under the same minified name: whether it is on. */
    @Volatile
    @JvmField
    var b: Boolean = false

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            DropdownMenuItem(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
                interactionSource = interactionSource,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
    }
}
