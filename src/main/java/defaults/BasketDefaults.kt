package defaults

import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle

/** The basket message's look when the theme sets none: dark red on pale red, centred. */
val defaultBasketMessageTheme = LabelTheme(
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(fontStyle = "medium", fontSize = 13, textColor = "#B00020"),
    padding = Padding(12, 16, 12, 16),
    backgroundColor = "#FDECEA",
)
