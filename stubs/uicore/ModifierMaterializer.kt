// Adapter: Compose UI's materializeModifier(composer, modifier) (hands on to x0.a_2.d).
package uicore

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    /** materializeModifier(composer, modifier) */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = x0.a_2.d(composer, modifier)
}
