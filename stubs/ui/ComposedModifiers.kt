// Adapter: androidx.compose.ui's Composer.materialize(modifier) under the name that the screen code
// calls it by.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ComposedModifiers {
    /** composer.materialize(modifier) */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
