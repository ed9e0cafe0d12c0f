// Adapter: androidx.compose.material.IconButton in the post-compiler call form the screens use (the
// content as a composable lambda of the composer, $default bits for the parameters left out),
// handing on to the real IconButton.
package app.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import labels.invokeComposable

object IconButtonLayout {
    /**
     * IconButton(onClick, modifier, enabled, interactionSource, content); bit i of [default] leaves
     * parameter i at IconButton's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun isDefault(index: Int) = default and (1 shl index) != 0
        val body = content as Function2<Composer, Int, Any?>
        invokeComposable(composer) {
            if (isDefault(3) || interactionSource == null) {
                IconButton(
                    onClick = { onClick.invoke() },
                    modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
                    enabled = isDefault(2) || enabled,
                    content = { body.invoke(currentComposer, 0) },
                )
            } else {
                IconButton(
                    onClick = { onClick.invoke() },
                    modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
                    enabled = isDefault(2) || enabled,
                    interactionSource = interactionSource,
                    content = { body.invoke(currentComposer, 0) },
                )
            }
        }
    }
}
