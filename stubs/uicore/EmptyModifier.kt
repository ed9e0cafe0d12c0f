// Adapter: Compose UI's empty Modifier (the Modifier companion object) under the name that the
// screen code reads it by.
package uicore

import androidx.compose.ui.Modifier

object EmptyModifier {
    /** Modifier, the empty modifier that chains start from */
    @JvmField
    val instance: Modifier = Modifier
}
