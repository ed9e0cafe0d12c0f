// Adapter: Compose foundation's Modifier.clickable under its minified class name.
package j4

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object L_2 {
    /** modifier.clickable(onClick = onClick) */
    @JvmStatic
    fun z(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick.invoke() }
}
