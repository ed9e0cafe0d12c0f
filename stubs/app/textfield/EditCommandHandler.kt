// Adapter: Compose foundation's legacy text field callbacks that UiLambda hands to the platform's input session
// (TextInputService.startInput), under the name the code uses; role 0, the edit commands: the field's EditProcessor
// applies them, the running session (held in [sessionRef]) gets the new value, then the field's onValueChange.
package app.textfield

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.Ref

class EditCommandHandler(
    private val processor: EditProcessor,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val sessionRef: Ref.ObjectRef<Any?>,
    private val role: Int,
) : (List<EditCommand>) -> Unit {
    override fun invoke(ops: List<EditCommand>) {
        check(role == 0) { "No edit command handler role $role" }
        val value = processor.apply(ops)
        (sessionRef.element as TextInputSession?)?.updateState(null, value)
        onValueChange(value)
    }
}
