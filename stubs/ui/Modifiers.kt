// Adapter: the empty androidx.compose.ui.Modifier under the name that the screen code reads it by.
package ui

import androidx.compose.ui.Modifier

object Modifiers {
    /** Modifier (the companion, the empty modifier) */
    @JvmField val empty: Modifier = Modifier
}
