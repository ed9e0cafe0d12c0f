// Adapter: Compose foundation's Modifier.clickable under the name that the screen code calls it by.
package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ClickModifiers {
    /** modifier.clickable(onClick = onClick) */
    @JvmStatic
    fun onClick(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick.invoke() }
}
