package app.ui.panel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.dorravex.model.theme.base.LabelTheme
import panel.PanelState

/** A panel shown over a screen: [state] the panel (null once closed), [config] its label theme. */
class PanelViewModel(panel: PanelState?, private val theme: LabelTheme?) : ViewModel() {
    private var shown by mutableStateOf(panel)

    fun state(): PanelState? = shown

    fun config(): LabelTheme? = theme

    /** Closes the panel. */
    fun close() {
        shown = null
    }
}
