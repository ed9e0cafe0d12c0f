package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import helpers.ClickableHelpers
import input.InputState
import labels.ThemedLabel
import labels.invokeComposable
import options.OptionHandler

/** Parts that several screens share, in the post-compiler form where they compose. */
object CommonComponents {
    /** [modifier] made clickable; a tap runs [onClick]. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<Unit>): Modifier = ClickableHelpers.clickable(modifier, onClick)

    /**
     * The [options] as a list in [listTheme]'s background, each in [labelTheme] (the one [state]
     * holds picked marked with a check); a tap picks the option and hands it to [handler].
     */
    @JvmStatic
    fun optionList(
        modifier: Modifier, state: InputState, options: List<Any?>, listTheme: ListTheme, handler: OptionHandler,
        labelTheme: LabelTheme, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val background = listTheme.backgroundColor
        Column(if (background != null) modifier.background(Color(ColorUtils.parseColor(0, background))) else modifier) {
            for (option in options) {
                val picked = option == state.selected
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth().padding(vertical = ((listTheme.cellSpacing ?: 0f) / 2).dp),
                    text = (if (picked) "✓ " else "") + option.toString(),
                    theme = labelTheme,
                    onClick = {
                        state.selected = option
                        handler.onOption(option)
                    },
                )
            }
        }
    }
}
