package app.ui.panel

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import colors.ColorUtils
import com.dorravex.model.theme.base.LabelTheme
import labels.Labels
import panel.PanelState
import panel.Panels

/** A panel in the post-compiler form its restart calls. */
object PanelComponents {
    /**
     * [state]'s panel ([Panels.Panel]: its title, a close mark that runs [onClose], its message) on
     * [theme]'s background colour, within its padding.
     */
    @JvmStatic
    fun Panel(state: PanelState?, theme: LabelTheme?, onClose: Function0<*>, composer: Composer, changed: Int) {
        val background = theme?.backgroundColor
        val framed = if (background.isNullOrEmpty()) Modifier else Modifier.background(Color(ColorUtils.parseColor(0, background)))
        Panels.Panel(state, onClose, Labels.padding(framed, theme?.padding), null, composer, changed)
    }
}
