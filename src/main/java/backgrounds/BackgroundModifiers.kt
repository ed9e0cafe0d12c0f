package backgrounds

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.border.applyBorder
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import labels.Labels
import labels.ThemedLabel
import labels.invokeComposable
import listcell.ListCellItem
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import colors.ColorUtils

/** Theme backgrounds as modifiers. */
object BackgroundModifiers {

    /** [modifier] with the hex [color] filled in [shape] behind it; no colour, no background. */
    fun background(modifier: Modifier, color: String?, shape: Shape): Modifier =
        if (color.isNullOrEmpty()) modifier else modifier.background(Color(ColorUtils.parseColor(0, color)), shape)

    /** [background] under the name that the screen switch calls it by. */
    fun hexBackground(modifier: Modifier, color: String?, shape: Shape): Modifier = background(modifier, color, shape)


    /**
     * A list cell in [theme] (background, border, padding): [item]'s title in the theme's label and
     * its subtitle in [subtitleTheme].
     */
    @JvmStatic
    fun ListCell(modifier: Modifier?, item: ListCellItem?, theme: ListCellTheme?, subtitleTheme: LabelTheme?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (item != null) {
                val shape = RoundedCornerShape((theme?.borderStyle?.cornerRadius ?: 0).dp)
                Column(Labels.padding(background((modifier ?: Modifier).fillMaxWidth(), theme?.backgroundColor, shape).applyBorder(theme?.borderStyle), theme?.padding)) {
                    ThemedLabel(text = item.title, theme = theme?.label)
                    if (item.subtitle != null) ThemedLabel(text = item.subtitle, theme = subtitleTheme)
                }
            }
        }
}
