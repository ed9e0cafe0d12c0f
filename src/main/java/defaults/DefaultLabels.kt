package defaults

import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle

/** Label themes a screen uses where its theme configures none. */
object DefaultLabels {
    /** A navigation bar's title: centred, medium, 18, black. */
    val title: LabelTheme = LabelTheme(textAlignment = LabelAlignment.Center, textStyle = TextStyle("medium", 18, "#000000"))
}
