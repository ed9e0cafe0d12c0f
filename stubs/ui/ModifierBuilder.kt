// Adapter: the empty Modifier (the Modifier companion) under the name the code uses; the name itself
// is the empty Modifier too, as the code also passes it on as one.
package ui

import androidx.compose.ui.Modifier

object ModifierBuilder : Modifier by Modifier {
    @JvmField
    val empty: Modifier = Modifier
}
