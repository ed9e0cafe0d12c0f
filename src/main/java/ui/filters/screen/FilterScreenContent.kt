package ui.filters.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import kotlinx.coroutines.launch

/** The filter screen's content, on the screen's own view model; [onUserCancelled] closes it. */
@Composable
fun FilterScreenFragment.FilterScreenContent(onUserCancelled: () -> Unit) {
    FilterScreen(viewModel, onUserCancelled)
}

/**
 * The filter sheet's content, on the view model it shares with the activity: apply and clear go
 * through the sheet's actions ([FilterSheetLambda] 0 and 1), which close it; [onUserCancelled]
 * closes it untouched.
 */
@Composable
fun FilterBottomSheet.FilterScreenContent(onUserCancelled: () -> Unit) {
    FilterScreen(viewModel, onUserCancelled, onApply = { FilterSheetLambda(this, 0).invoke() }, onClear = { FilterSheetLambda(this, 1).invoke() })
}

/**
 * The tags of the list to pick from, each with a check box, and the buttons that apply the picks
 * or clear them; both close the screen through [onClose], unless [onApply] or [onClear] is given
 * to do it instead.
 */
@Composable
fun FilterScreen(viewModel: FilterViewModel, onClose: () -> Unit, onApply: (() -> Unit)? = null, onClear: (() -> Unit)? = null) {
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClose) { Text("Close") }
            Text("Filters", Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            TextButton(onClick = {
                if (onClear != null) onClear() else scope.launch {
                    viewModel.clearFilters()
                    onClose()
                }
            }) { Text("Clear") }
        }
        when {
            state.loading -> Text("Loading…", Modifier.padding(16.dp))
            state.tags.isEmpty() -> Text(state.error ?: "No filters for this list", Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.weight(1f, fill = false)) {
            items(state.tags) { tag ->
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.toggle(tag) }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = tag in state.picked, onCheckedChange = { viewModel.toggle(tag) })
                    Text(tag)
                }
            }
        }
        TextButton(
            onClick = {
                if (onApply != null) {
                    onApply()
                } else {
                    viewModel.applyFilters()
                    onClose()
                }
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(if (state.picked.isEmpty()) "Show all" else "Apply (${state.picked.size})") }
    }
}
