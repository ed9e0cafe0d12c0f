package filtercontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import labels.invokeComposable

/** The filters' content inside a scaffold, in the post-compiler form the screens switch calls it in. */
object FilterContent {
    /**
     * [state]'s tags of the list (one group, keyed by the list), each with a check box: a tap hands
     * the group key and the tag to [onValueClicked]; the bar's Close runs [onDismiss], Clear
     * [onClear], and the button under the tags [onApply]. Nothing is drawn before a state is there.
     * [onGroupClicked] opens or closes a group; the single group always shows.
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(
        state: FilterViewModel.FilterState?,
        padding: PaddingValues,
        onGroupClicked: Function1<Any?, *>,
        onValueClicked: Function2<Any?, Any?, *>,
        onApply: Function<*>,
        onClear: Function<*>,
        onDismiss: Function<*>,
        composer: Composer,
        changed: Int,
    ) {
        if (state == null) return
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(padding)) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { runAction(onDismiss) }) { Text("Close") }
                    Text("Filters", Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    TextButton(onClick = { runAction(onClear) }) { Text("Clear") }
                }
                if (state.loading) Text("Loading…", Modifier.padding(16.dp))
                LazyColumn(Modifier.weight(1f, fill = false)) {
                    items(state.tags) { tag ->
                        Row(
                            Modifier.fillMaxWidth().clickable { onValueClicked(state.key, tag) }.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(checked = tag in state.picked, onCheckedChange = { onValueClicked(state.key, tag) })
                            Text(tag)
                        }
                    }
                }
                TextButton(onClick = { runAction(onApply) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(if (state.picked.isEmpty()) "Show all" else "Apply (${state.picked.size})")
                }
            }
        }
    }

    /** Runs [action], a function of no arguments (the screens' actions come as Kotlin or compiled lambdas). */
    @Suppress("UNCHECKED_CAST")
    private fun runAction(action: Function<*>) {
        (action as () -> Any?).invoke()
    }
}
