package defaults

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle

/** The label theme of a form field whose screen configures none: the default text style, no padding. */
fun defaultLabelTheme(): LabelTheme = LabelTheme(textStyle = TextStyle(fontSize = 14))
