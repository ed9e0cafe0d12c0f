package app.orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.theme.plp.BottomSheetStyle
import modifiers.backgroundColor

/**
 * A choice in a preview list: [title] and its [value]; the row shows bold while [selected] holds
 * the value, and a tap puts the value there and closes the list ([shown] set to false).
 */
@Composable
fun PreviewRow(title: String, value: String, selected: MutableState<Any?>, shown: MutableState<Any?>) {
    Row(
        Modifier.fillMaxWidth().clickable {
            selected.value = value
            shown.value = false
        }.padding(12.dp),
    ) {
        val weight = if (selected.value == value) FontWeight.Bold else null
        Text(title, Modifier.weight(1f), fontWeight = weight)
        Text(value, fontWeight = weight)
    }
}

/** Whether the filter sheet shows ([shown] not false), and who is told when it closes, applies or clears. */
class FilterSheetConfig(
    val shown: MutableState<Any?>,
    val onClose: (Any?) -> Unit,
    val onApply: (Any?) -> Unit,
    val onClear: (Any?) -> Unit,
)

/**
 * The filter sheet of [viewModel] in the [style]'s colour, its title and the [chosen] filters, one
 * a line, over the filter screen.
 */
@Composable
fun FilterSheet(viewModel: FilterViewModel, style: BottomSheetStyle, config: FilterSheetConfig, chosen: List<*>) {
    Column(Modifier.backgroundColor(style.backgroundColor, RectangleShape)) {
        style.title?.text?.let { Text(it) }
        chosen.forEach { Text(it.toString()) }
        filters.FilterSheet(viewModel).content(Modifier, config.shown, config.onClose, config.onApply, config.onClear, currentComposer, 0)
    }
}
