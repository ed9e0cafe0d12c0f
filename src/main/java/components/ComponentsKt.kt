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
}
