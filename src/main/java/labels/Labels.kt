package labels

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import colors.ColorUtils
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle

/**
 * Runs the composable [content] with an explicit [composer], for post-compiler code that holds the
 * composer itself (a composable lambda is compiled to a function of the composer and its flags).
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** Font weight of a theme font style name ("regular", "medium", "bold" …). */
fun fontWeightOf(fontStyle: String?): FontWeight = when (fontStyle?.lowercase()?.replace("_", "")?.replace("-", "")) {
    "thin" -> FontWeight.Thin
    "extralight", "ultralight" -> FontWeight.ExtraLight
    "light" -> FontWeight.Light
    "medium" -> FontWeight.Medium
    "semibold", "demibold" -> FontWeight.SemiBold
    "bold", "bolditalic" -> FontWeight.Bold
    "extrabold", "heavy" -> FontWeight.ExtraBold
    "black" -> FontWeight.Black
    else -> FontWeight.Normal
}

/**
 * A text label drawn from its [theme]: [text], or the theme's text when [text] is null; its text style
 * gives font weight, size (a size of 0 draws nothing), colour, capitals, decoration and kerning;
 * its alignment, padding, background colour and border frame the text. A null theme draws [text]
 * in the default 14sp style. [onClick] makes the whole label clickable.
 */
@Composable
fun ThemedLabel(
    modifier: Modifier = Modifier,
    text: String?,
    theme: LabelTheme?,
    maxLines: Int = Int.MAX_VALUE,
    singleLine: Boolean = false,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: (() -> Unit)? = null,
    annotatedText: AnnotatedString? = null,
    textColor: String? = null,
    textAlignment: LabelAlignment? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    kerning: Int = 0,
    fontStyle: String? = null,
    uppercase: Boolean = false,
    contentDescription: String? = null,
    minLines: Int = 1,
    onLinkClick: ((com.dorravex.model.theme.base.LinkConfig) -> Unit)? = null,
    loading: Boolean = false,
) {
    val style = theme?.textStyle ?: TextStyle(fontSize = 14)
    if (style.fontSize == 0) return
    val shownText = text ?: theme?.text ?: ""
    val capitals = uppercase || style.capitalise
    val color = Color(ColorUtils.parseColor(-16777216, textColor ?: style.textColor))
    val weight = fontWeightOf(fontStyle ?: style.fontStyle)
    val italic = (fontStyle ?: style.fontStyle)?.contains("italic", ignoreCase = true) == true
    val decoration = when (style.textDecoration?.lowercase()) {
        "underline" -> TextDecoration.Underline
        "strikethrough", "line-through", "linethrough" -> TextDecoration.LineThrough
        else -> null
    }
    val align = when (textAlignment ?: theme?.textAlignment) {
        LabelAlignment.Start -> TextAlign.Start
        LabelAlignment.Center -> TextAlign.Center
        LabelAlignment.End -> TextAlign.End
        null -> null
    }
    val spacing = if (kerning != 0) kerning else (style.textKerning ?: 0f).toInt()
    var framed = modifier
    val border = theme?.borderStyle
    if (border != null && border.width > 0) {
        framed = framed.border(
            border.width.dp,
            Color(ColorUtils.parseColor(-16777216, border.color)),
            RoundedCornerShape(border.cornerRadius.dp),
        )
    }
    val background = theme?.backgroundColor
    if (!background.isNullOrEmpty()) {
        val shape = RoundedCornerShape((border?.cornerRadius ?: 0).dp)
        framed = framed.background(Color(ColorUtils.parseColor(0, background)), shape)
    }
    if (onClick != null) framed = framed.clickable(onClick = onClick)
    // A label with a hyperlink style hands the style's first link to onLinkClick when tapped.
    val link = if (onLinkClick != null) theme?.hyperlinkStyle?.links?.firstNotNullOfOrNull { it.link } else null
    if (onClick == null && link != null) framed = framed.clickable { onLinkClick?.invoke(link) }
    framed = Labels.padding(framed, theme?.padding)
    if (contentDescription != null) framed = framed.semantics { this.contentDescription = contentDescription }
    if (loading) {
        // A busy button keeps its frame and shows a spinner in place of its text.
        Box(framed, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size((style.fontSize + 6).dp), color = color, strokeWidth = 2.dp)
        }
        return
    }
    val lines = if (singleLine) 1 else maxLines
    val layout: (TextLayoutResult) -> Unit = onTextLayout ?: {}
    if (annotatedText != null) {
        Text(
            text = annotatedText, modifier = framed, color = color, fontSize = style.fontSize.sp,
            fontStyle = if (italic) FontStyle.Italic else null, fontWeight = weight, letterSpacing = spacing.sp,
            textDecoration = decoration, textAlign = align, overflow = overflow, softWrap = !singleLine,
            maxLines = lines, minLines = minOf(minLines, lines), onTextLayout = layout,
        )
    } else {
        Text(
            text = if (capitals) shownText.uppercase() else shownText, modifier = framed, color = color,
            fontSize = style.fontSize.sp, fontStyle = if (italic) FontStyle.Italic else null, fontWeight = weight,
            letterSpacing = spacing.sp, textDecoration = decoration, textAlign = align, overflow = overflow,
            softWrap = !singleLine, maxLines = lines, minLines = minOf(minLines, lines), onTextLayout = layout,
        )
    }
}

/**
 * [ThemedLabel] in the post-compiler form that the screen code calls, with an explicit composer,
 * its `$changed` flags and a `$default` mask (bit n set: parameter n takes its default).
 */
object Labels {

    /** [modifier] with the theme padding (dp, CSS order) inside it; a null padding adds none. */
    fun padding(modifier: Modifier, padding: Padding?): Modifier =
        if (padding == null) {
            modifier
        } else {
            modifier.padding(start = padding.left.dp, top = padding.top.dp, end = padding.right.dp, bottom = padding.bottom.dp)
        }

    /** Same as [padding] (the loyalty tier's button padding). */
    fun themedPadding(modifier: Modifier, padding: Padding?): Modifier = padding(modifier, padding)

    /** Same as [padding]. */
    fun paddingOf(modifier: Modifier, padding: Padding?): Modifier = padding(modifier, padding)

    /**
     * The full label: modifier, annotated text, overflow (TextOverflow's value), max lines, text,
     * theme, text colour, alignment, click, text-layout callback, single line, kerning, font
     * style, capitals, content description.
     */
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
        singleLine: Boolean,
        kerning: Int,
        fontStyle: String?,
        uppercase: Boolean,
        contentDescription: String?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val c = composer.startRestartGroup(-1730237046)
        show(
            c, default, modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment,
            onClick, onTextLayout, if (default and 1024 != 0) false else singleLine,
            if (default and 2048 != 0) 0 else kerning, fontStyle, uppercase, contentDescription, 12,
        )
        c.endRestartGroup()?.updateScope { next, _ ->
            label(
                modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick,
                onTextLayout, singleLine, kerning, fontStyle, uppercase, contentDescription, next, changed or 1,
                changed1, default,
            )
        }
    }

    /** The label without the single-line switch (kerning is parameter 10); see [textLabel]. */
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
    ) = textLabel(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )

    /**
     * The label without the single-line switch: modifier, annotated text, overflow, max lines, text,
     * theme, text colour, alignment, click, text-layout callback, kerning, font style, capitals,
     * content description.
     */
    fun textLabel(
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
    ) {
        val c = composer.startRestartGroup(1355706357)
        show(
            c, default, modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment,
            onClick, onTextLayout, false, if (default and 1024 != 0) 0 else kerning, fontStyle, uppercase,
            contentDescription, 11,
        )
        c.endRestartGroup()?.updateScope { next, _ ->
            textLabel(
                modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick,
                onTextLayout, kerning, fontStyle, uppercase, contentDescription, next, changed or 1, changed1,
                default,
            )
        }
    }

    /**
     * A button: the [label] with its text centred when the theme sets no alignment and kept to one
     * line by default. Same parameters as [label].
     */
    fun buttonLabel(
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
    ) {
        val c = composer.startRestartGroup(-476014722)
        val alignment = if (default and 128 != 0) null else textAlignment
        show(
            c, default and 128.inv(), modifier, annotatedText, overflow, maxLines, text, theme, textColor,
            alignment ?: theme?.textAlignment ?: LabelAlignment.Center, onClick, onTextLayout,
            if (default and 1024 != 0) true else singleLine, if (default and 2048 != 0) 0 else kerning, fontStyle,
            uppercase, contentDescription, 12,
        )
        c.endRestartGroup()?.updateScope { next, _ ->
            buttonLabel(
                modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick,
                onTextLayout, singleLine, kerning, fontStyle, uppercase, contentDescription, next, changed or 1,
                changed1, default,
            )
        }
    }

    /**
     * Applies the `$default` bits of the parameters before kerning ([firstTail] is the bit of the
     * font style) and draws the [ThemedLabel].
     */
    private fun show(
        composer: Composer,
        default: Int,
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
        firstTail: Int,
    ) {
        fun isDefault(bit: Int) = default and (1 shl bit) != 0
        val m = if (isDefault(0)) Modifier else modifier ?: Modifier
        val annotated = if (isDefault(1)) null else annotatedText
        val overflowValue = when (if (isDefault(2)) 1 else overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        }
        val lines = if (isDefault(3) || maxLines <= 0) Int.MAX_VALUE else maxLines
        val color = if (isDefault(6)) null else textColor
        val alignment = if (isDefault(7)) null else textAlignment
        val click = if (isDefault(8)) null else onClick
        val layout = if (isDefault(9)) null else onTextLayout
        val style = if (isDefault(firstTail)) null else fontStyle
        val capitals = if (isDefault(firstTail + 1)) false else uppercase
        val description = if (isDefault(firstTail + 2)) null else contentDescription
        invokeComposable(composer) {
            ThemedLabel(
                modifier = m,
                text = text,
                theme = theme,
                maxLines = lines,
                singleLine = singleLine,
                overflow = overflowValue,
                onClick = click?.let { { it.invoke() } },
                annotatedText = annotated,
                textColor = color,
                textAlignment = alignment,
                onTextLayout = layout?.let { { result: TextLayoutResult -> it.invoke(result) } },
                kerning = kerning,
                fontStyle = style,
                uppercase = capitals,
                contentDescription = description,
            )
        }
    }

    /** [textLabel] under the name the account screen's title calls it by (also imported as ThemedLabel). */
    fun render(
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
    ) = textLabel(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )
    /** Same as the full [label] (with the single-line switch). */
    fun Label(
        modifier: Modifier?, annotatedText: AnnotatedString?, overflow: Int, maxLines: Int, text: String?,
        theme: LabelTheme?, textColor: String?, textAlignment: LabelAlignment?, onClick: Function0<*>?,
        onTextLayout: Function1<TextLayoutResult, *>?, singleLine: Boolean, kerning: Int, fontStyle: String?,
        uppercase: Boolean, contentDescription: String?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = label(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        singleLine, kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )

    /** [textLabel] under the name the lazy lists' items call it by (no single-line switch). */
    fun Label(
        modifier: Modifier?, annotatedText: AnnotatedString?, overflow: Int, maxLines: Int, text: String?,
        theme: LabelTheme?, textColor: String?, textAlignment: LabelAlignment?, onClick: Function0<*>?,
        onTextLayout: Function1<TextLayoutResult, *>?, kerning: Int, fontStyle: String?, uppercase: Boolean,
        contentDescription: String?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = textLabel(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )

    /** The full [label] under the name the lazy lists' items call it by. */
    fun LabelText(
        modifier: Modifier?, annotatedText: AnnotatedString?, overflow: Int, maxLines: Int, text: String?,
        theme: LabelTheme?, textColor: String?, textAlignment: LabelAlignment?, onClick: Function0<*>?,
        onTextLayout: Function1<TextLayoutResult, *>?, singleLine: Boolean, kerning: Int, fontStyle: String?,
        uppercase: Boolean, contentDescription: String?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = label(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        singleLine, kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )

    /** Same as [textLabel] (the label without the single-line switch). */
    fun PlainLabel(
        modifier: Modifier?, annotatedText: AnnotatedString?, overflow: Int, maxLines: Int, text: String?,
        theme: LabelTheme?, textColor: String?, textAlignment: LabelAlignment?, onClick: Function0<*>?,
        onTextLayout: Function1<TextLayoutResult, *>?, kerning: Int, fontStyle: String?, uppercase: Boolean,
        contentDescription: String?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = textLabel(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )

    /**
     * The full [label] with an [icon] drawn after its text (parameter 6, where [label] takes a text
     * colour: the basket info bar's pay-later logo); without an icon, the [label] itself.
     */
    fun ThemedLabel(
        modifier: Modifier?, annotatedText: AnnotatedString?, overflow: Int, maxLines: Int, text: String?,
        theme: LabelTheme?, icon: ImageVector?, textAlignment: LabelAlignment?, onClick: Function0<*>?,
        onTextLayout: Function1<TextLayoutResult, *>?, singleLine: Boolean, kerning: Int, fontStyle: String?,
        uppercase: Boolean, contentDescription: String?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        if (icon == null) {
            return label(
                modifier, annotatedText, overflow, maxLines, text, theme, null, textAlignment, onClick, onTextLayout,
                singleLine, kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default or 64,
            )
        }
        invokeComposable(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                label(
                    modifier, annotatedText, overflow, maxLines, text, theme, null, textAlignment, onClick, onTextLayout,
                    singleLine, kerning, fontStyle, uppercase, contentDescription, currentComposer, changed, changed1,
                    default or 64,
                )
                Icon(icon, contentDescription = null, tint = Color.Unspecified)
            }
        }
    }

    /** Same as [textLabel] (the label without the single-line switch), under the name the bars' titles call it by. */
    fun ThemedTitle(
        modifier: Modifier?, annotatedText: AnnotatedString?, overflow: Int, maxLines: Int, text: String?,
        theme: LabelTheme?, textColor: String?, textAlignment: LabelAlignment?, onClick: Function0<*>?,
        onTextLayout: Function1<TextLayoutResult, *>?, kerning: Int, fontStyle: String?, uppercase: Boolean,
        contentDescription: String?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = textLabel(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )

    /** Same as the full [label], under the name the shop's text field placeholder calls it by. */
    fun themedText(
        modifier: Modifier?, annotatedText: AnnotatedString?, overflow: Int, maxLines: Int, text: String?,
        theme: LabelTheme?, textColor: String?, textAlignment: LabelAlignment?, onClick: Function0<*>?,
        onTextLayout: Function1<TextLayoutResult, *>?, singleLine: Boolean, kerning: Int, fontStyle: String?,
        uppercase: Boolean, contentDescription: String?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = label(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        singleLine, kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )
}

/** [ThemedLabel] for callers that name the theme `labelTheme`. */
@JvmName("ThemedLabelByLabelTheme")
@Composable
fun ThemedLabel(
    text: String?,
    labelTheme: LabelTheme?,
    singleLine: Boolean = false,
    onClick: (() -> Unit)? = null,
) = ThemedLabel(text = text, theme = labelTheme, singleLine = singleLine, onClick = onClick)

/** [ThemedLabel] for callers that name its spinner `isLoading` (the login form's buttons). */
@JvmName("ThemedLabelIsLoading")
@Composable
fun ThemedLabel(modifier: Modifier = Modifier, text: String?, theme: LabelTheme?, singleLine: Boolean = false, isLoading: Boolean) =
    ThemedLabel(modifier = modifier, text = text, theme = theme, singleLine = singleLine, loading = isLoading)
