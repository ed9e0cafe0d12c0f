package fields

import androidx.compose.runtime.MutableState

/** A text field whose [text] its clear button can empty. */
class ClearableField(val text: MutableState<String>) {
    fun clear() {
        text.value = ""
    }
}
