// Adapter: the empty Modifier (the Modifier companion) under the name the code uses.
package ui

import androidx.compose.ui.Modifier

object ModifierBuilder {
    @JvmField
    val empty: Modifier = Modifier
}
