package themes

import com.dorravex.model.theme.base.LabelTheme
import defaults.defaultLabelTheme

/** The label theme of a text that its screen's theme doesn't style: [defaultLabelTheme]. */
object LabelThemes {
    val defaultTheme: LabelTheme get() = defaultLabelTheme()

    fun createDefault(): LabelTheme = defaultLabelTheme()
}
