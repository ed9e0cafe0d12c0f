package textfieldthemes

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.TextFieldTheme

/** The label under a text field whose input is not valid: small regular text in the error red. */
fun errorLabelTheme(): LabelTheme = LabelTheme(textStyle = TextStyle("regular", 12, "#D32F2F"))

/**
 * A screen's text field [theme] filled in from the app-wide text field settings of the theme
 * config: each value the screen's theme leaves out is taken from [textColor], [borderColor],
 * [borderRadius] and [borderWidth]; without a screen theme the app-wide values alone are used.
 */
fun mergeTextFieldTheme(
    theme: TextFieldTheme?,
    textColor: String?,
    borderColor: String?,
    borderRadius: Int?,
    borderWidth: Int?,
): TextFieldTheme {
    val base = theme ?: TextFieldTheme()
    val style = base.textStyle ?: TextStyle(fontSize = 14)
    return base.copy(
        textStyle = if (style.textColor == null) style.copy(textColor = textColor) else style,
        borderColor = base.borderColor ?: borderColor,
        cornerRadius = base.cornerRadius ?: borderRadius,
        borderWidth = base.borderWidth ?: borderWidth,
    )
}
