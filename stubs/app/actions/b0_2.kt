// Adapter: androidx.compose.material's LocalContentColor (ContentColorKt) under its minified name:
// the companion's a is the composition local, whose a(value) is its `provides`.
package app.actions

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

class b0_2(private val local: ProvidableCompositionLocal<Color>) {
    /** local provides value */
    fun a(value: Color): ProvidedValue<Color> = local provides value

    companion object {
        @JvmField val a = b0_2(LocalContentColor)
    }
}
