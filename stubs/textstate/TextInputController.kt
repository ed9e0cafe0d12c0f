// Adapter: the callbacks of a text field's input session under the names the code uses: the edit
// commands that the input method sends, and the IME action it performs.
package textstate

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction

typealias TextInputController = (List<EditCommand>) -> Unit

typealias TextInputDelegate = (ImeAction) -> Unit
