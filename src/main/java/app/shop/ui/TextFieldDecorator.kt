/*
 * Builds the decoration around a text field's inner text. It resolves colours and padding from the
 * optional theme and border style, wraps the label and placeholder as composable lambdas, and
 * hands everything with innerTextField to defaults.e. The label goes through ShopScreenContent
 * branch 0, so it appears only while the field text is empty. Missing theme values fall back to
 * u_2 colours and zero padding.
 */
package app.shop.ui

import E0.P_2
import E0.u_2
import N.p0_2
import W.b0_2
import app.lazylist.ComposeLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.actions.V2_2
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import l1.G_2
import l1.y_2
import colors.ColorUtils
import k0.*
import l1.a

class TextFieldDecorator(
    private val textFieldState: y_2,
    private val enabled: Boolean,
    private val trailingIcon: (Function2<Composer, Int, Unit>)?,
    private val borderStyle: BorderStyle?,
    private val theme: TextFieldTheme?,
    private val singleLine: Boolean,
    private val interactionSource: G_2,
    private val colors: M.j_2,
    private val isError: Boolean,
    private val label: String?,
    private val focusedTheme: TextFieldTheme?,
    private val labelTheme: LabelTheme?,
    private val shape: b0_2,
    private val placeholderState: MutableState<*>,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller left bits 0xe unset, the state of innerTextField is worked out here: h
        // true adds 4, false adds 2. For example, changed 16 with h false gives 18.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((composer as k0.p_2).h(innerTextField)) 4 else 2
        }
        // A masked value of 18, as in that example, plus a true C() skips all work apart from P().
        if ((dirty and 0x5b) == 18 && (composer as k0.p_2).C()) {
            (composer as k0.p_2).P()
            return
        }

        val defaults = V2_2.a
        val value = textFieldState.a.a
        // A disabled field passes no trailing icon, even when one was supplied.
        val resolvedTrailingIcon = if (enabled) trailingIcon else null

        // the bottom border colour takes precedence over the general border colour
        val borderColor = borderStyle?.bottom?.color ?: borderStyle?.color

        // Each colour string is parsed with -16777216 as the first argument and then wrapped by
        // P_2.c.
        val unfocusedBorderColor = P_2.c(ColorUtils.parse(-16777216, borderColor))
        val focusedBorderColor = P_2.c(ColorUtils.parse(-16777216, borderStyle?.bottom?.color ?: borderStyle?.color))
        val textColor = theme?.textStyle?.textColor?.let { P_2.c(ColorUtils.parse(-16777216, it)) } ?: u_2.b
        val secondTextColor = theme?.textStyle?.textColor?.let { P_2.c(ColorUtils.parse(-16777216, it)) } ?: u_2.b
        val thirdTextColor = theme?.textStyle?.textColor?.let { P_2.c(ColorUtils.parse(-16777216, it)) } ?: u_2.b

        // This third border colour uses only the general border colour and ignores the bottom one.
        val errorBorderColor = P_2.c(ColorUtils.parse(-16777216, borderStyle?.color))
        // The background falls back to u_2.e, and the text colours above to u_2.b, whenever theme
        // or its colour string is null.
        val resolvedBackgroundColor = theme?.backgroundColor?.let { P_2.c(ColorUtils.parse(-16777216, it)) } ?: u_2.e

        val textFieldColors = V2_2.h(
            textColor,
            thirdTextColor,
            resolvedBackgroundColor,
            secondTextColor,
            unfocusedBorderColor,
            focusedBorderColor,
            errorBorderColor,
            composer,
            2096912
        )

        // Absent padding sides default to 0 and are passed in left, top, right, bottom order.
        val top = theme?.padding?.top ?: 0
        val bottom = theme?.padding?.bottom ?: 0
        val start = theme?.padding?.left ?: 0
        val end = theme?.padding?.right ?: 0
        val paddingValues = p0_2(start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat())

        // Label content is ShopScreenContent id 0, with textFieldState as state, label as text,
        // focusedTheme's placeholder as style and labelTheme as the fallback style.
        val labelContent = s0.b_2.c(
            -1999563134,
            ShopScreenContent(
                textFieldState, label, focusedTheme, labelTheme, 0
            ), composer
        )

        val placeholderContent = s0.b_2.c(
            -943952623,
            ComposeLambda(
                13, shape, placeholderState
            ), composer
        )

        // The first mask shifts dirty left by 3 and keeps bits 0x70, then ORs in the fixed
        // 0x6030c00; for example, dirty 4 becomes 32 before the OR.
        defaults.e(
            value,
            innerTextField,
            singleLine,
            true,
            interactionSource,
            colors,
            isError,
            null,
            labelContent,
            resolvedTrailingIcon,
            placeholderContent,
            null,
            textFieldColors,
            paddingValues,
            composer,
            ((dirty shl 3) and 0x70) or 0x6030c00,
            24582,
            2176
        )
    }
}
