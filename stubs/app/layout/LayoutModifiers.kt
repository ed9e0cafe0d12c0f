// Adapter: androidx.compose.foundation.layout's size modifiers under the name the screens call them by.
package app.layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object LayoutModifiers {
    /** Modifier.fillMaxSize() */
    @JvmStatic
    fun fullSize(): Modifier = Modifier.fillMaxSize()
}
