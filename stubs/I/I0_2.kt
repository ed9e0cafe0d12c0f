@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
// Adapter, under its minified name, for the command body of foundation's text field key handler (the
// library's lambda TextFieldKeyInput$process$2, private to it): the key command numbered [command]
// (KeyCommand's ordinal plus one) run on a prepared selection of the field [keyInput]; a command that
// does not handle the key clears [handled]'s flag.
package I

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import kotlin.jvm.internal.E_2
import kotlin.jvm.internal.Ref

class I0_2(private val command: Int, private val keyInput: TextFieldKeyInput, private val handled: E_2) :
    Function1<TextFieldPreparedSelection, Unit> {
    override fun invoke(selection: TextFieldPreparedSelection) {
        val consumed = Ref.BooleanRef().apply { element = handled.a }
        val body = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput\$process\$2")
            .getDeclaredConstructor(KeyCommand::class.java, TextFieldKeyInput::class.java, Ref.BooleanRef::class.java)
            .apply { isAccessible = true }
            .newInstance(KeyCommand.entries[command - 1], keyInput, consumed) as Function1<TextFieldPreparedSelection, Unit>
        body.invoke(selection)
        handled.a = consumed.element
    }
}
