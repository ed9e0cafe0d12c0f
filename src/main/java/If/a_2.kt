package If

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import defaults.DefaultLabels

/**
 * Label themes that the screens use where their theme configures none: [a] plain text (regular, 14,
 * black), [c] a navigation bar's title.
 */
object a_2 {
    @JvmField
    val a: LabelTheme = LabelTheme(textStyle = TextStyle("regular", 14, "#000000"))

    @JvmField
    val c: LabelTheme = DefaultLabels.title
}
