// Adapter: the font part of Compose's SpanStyle as the screen code's font span reads it (family,
// weight, style, and the synthesis as its int value: 0 none, 1 all, 2 weight, 3 style).
package spans

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontSynthesis

class FontSpanStyle(private val style: SpanStyle) {
    val fontFamily get() = style.fontFamily
    val fontWeight get() = style.fontWeight
    val fontStyle get() = style.fontStyle
    val fontSynthesis: SynthesisValue? get() = style.fontSynthesis?.let { SynthesisValue(it) }
}

/** A FontSynthesis with its int [value]. */
class SynthesisValue(synthesis: FontSynthesis) {
    val value: Int = when (synthesis) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 2
        FontSynthesis.Style -> 3
        else -> 1
    }
}
