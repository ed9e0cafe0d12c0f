// Stand-in for the typeface lookup of Compose's Android paragraph (FontFamily.Resolver as the
// paragraph's font spans call it, style and synthesis as their int values).
package fonts

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.LoadedFontFamily
import androidx.compose.ui.text.font.SystemFontFamily

class TypefaceResolver(private val resolver: FontFamily.Resolver) {
    /**
     * The typeface of [family] in [weight], [style] and [synthesis] (0 none, 1 all, 2 weight, 3
     * style): a [ResolvedTypeface] for the families that resolve at once (none, the system's and
     * loaded ones), else the resolver's state, whose value changes when its fonts load.
     */
    fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> {
        val fontSynthesis = when (synthesis) {
            0 -> FontSynthesis.None
            2 -> FontSynthesis.Weight
            3 -> FontSynthesis.Style
            else -> FontSynthesis.All
        }
        val result = resolver.resolve(family, weight, FontStyle(style), fontSynthesis)
        return if (family == null || family is SystemFontFamily || family is LoadedFontFamily) ResolvedTypeface(result.value) else result
    }
}
