package components

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import labels.Labels

/**
 * Shared pieces of the screens, in the post-compiler form their callers use: themed labels (drawn
 * by [Labels]), theme padding and margins, fragment argument bundles and drawable painters.
 */
object ComponentsKt {
    /** [modifier] with the theme [padding] inside it (dp); a null padding adds none. */
    fun themePadding(modifier: Modifier, padding: Padding?): Modifier = Labels.padding(modifier, padding)

    /** [modifier] with the theme [margin] around what follows (dp); a null margin adds none. */
    fun withMargin(modifier: Modifier, margin: Padding?): Modifier = Labels.padding(modifier, margin)

    /** A bundle of fragment arguments from key/value pairs. */
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** The painter of drawable [id]. */
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = Pj.b_2.O(id, composer, changed)

    /** [painterResource] */
    fun painter(id: Int, composer: Composer, changed: Int): Painter = painterResource(id, composer, changed)

    /** A themed label without the single-line switch: same parameters as [Labels.textLabel]. */
    fun label(
        modifier: Modifier?,
        annotatedText: AnnotatedString?,
        overflow: Int,
        maxLines: Int,
        text: String?,
        theme: LabelTheme?,
        textColor: String?,
        textAlignment: LabelAlignment?,
        onClick: Function0<*>?,
        onTextLayout: Function1<TextLayoutResult, *>?,
        kerning: Int,
        fontStyle: String?,
        uppercase: Boolean,
        contentDescription: String?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = Labels.textLabel(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )

    /** A section's heading label: the full themed label, same parameters as [Labels.label]. */
    fun LabelledTextSection(
        modifier: Modifier?,
        annotatedText: AnnotatedString?,
        overflow: Int,
        maxLines: Int,
        text: String?,
        theme: LabelTheme?,
        textColor: String?,
        textAlignment: LabelAlignment?,
        onClick: Function0<*>?,
        onTextLayout: Function1<TextLayoutResult, *>?,
        singleLine: Boolean,
        kerning: Int,
        fontStyle: String?,
        uppercase: Boolean,
        contentDescription: String?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = Labels.label(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        singleLine, kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )
    /** The full themed label, under the name the loyalty points summary calls it by; same parameters as [Labels.label]. */
    fun ThemedText(
        modifier: Modifier?,
        annotatedText: AnnotatedString?,
        overflow: Int,
        maxLines: Int,
        text: String?,
        theme: LabelTheme?,
        textColor: String?,
        textAlignment: LabelAlignment?,
        onClick: Function0<*>?,
        onTextLayout: Function1<TextLayoutResult, *>?,
        singleLine: Boolean,
        kerning: Int,
        fontStyle: String?,
        uppercase: Boolean,
        contentDescription: String?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = Labels.label(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        singleLine, kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )

    /**
     * An annotated text drawn from its label [theme]: modifier, overflow, max lines, text, theme, text
     * colour, alignment, text-layout callback, capitals. Bits 1, 2, 5, 6 and 7 of [default] leave the
     * overflow, max lines, colour, alignment and callback to their defaults.
     */
    fun ThemedAnnotatedText(
        modifier: Modifier?,
        overflow: Int,
        maxLines: Int,
        text: AnnotatedString,
        theme: LabelTheme?,
        textColor: String?,
        textAlignment: LabelAlignment?,
        onTextLayout: Function1<TextLayoutResult, *>?,
        uppercase: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun isDefault(bit: Int) = default and (1 shl bit) != 0
        Labels.label(
            modifier, text, if (isDefault(1)) 1 else overflow, if (isDefault(2)) 0 else maxLines, null, theme,
            if (isDefault(5)) null else textColor, if (isDefault(6)) null else textAlignment, null,
            if (isDefault(7)) null else onTextLayout, false, 0, null, uppercase, null, composer, 0, 0, 0,
        )
    }
}
