@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)
// Adapter: foundation's text field key handler (androidx.compose.foundation.text.TextFieldKeyInput,
// internal to the library) under its minified name, with its parts under the names that a key
// event's handling reads them by: a the field's state, c its value, d whether it is editable, f the
// prepared selection's state, g the offset mapping, h the undo manager, i the dead-key combiner, j the
// key mapping, k the value callback, a(commands) the edit commands applied. The members the library
// keeps private are read through reflection.
package W

import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

typealias s0_2 = TextFieldKeyInput

private fun privateField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** state */
val s0_2.a: LegacyTextFieldState get() = this.state

/** value */
val s0_2.c: TextFieldValue get() = this.value

/** editable */
val s0_2.d: Boolean get() = this.editable

/** preparedSelectionState */
val s0_2.f: TextPreparedSelectionState get() = this.preparedSelectionState

/** offsetMapping */
val s0_2.g: OffsetMapping get() = this.offsetMapping

/** undoManager */
val s0_2.h: UndoManager? get() = this.undoManager

/** keyCombiner */
val s0_2.i: DeadKeyCombiner get() = privateField(TextFieldKeyInput::class.java, "keyCombiner").get(this) as DeadKeyCombiner

/** keyMapping */
val s0_2.j: KeyMapping get() = privateField(TextFieldKeyInput::class.java, "keyMapping").get(this) as KeyMapping

/** onValueChange */
val s0_2.k: Function1<TextFieldValue, Unit>
    get() = privateField(TextFieldKeyInput::class.java, "onValueChange").get(this) as Function1<TextFieldValue, Unit>

/** apply(commands): the edit commands run on the field's processor, the new value handed to onValueChange. */
fun s0_2.a(commands: List<EditCommand>) {
    TextFieldKeyInput::class.java.getDeclaredMethod("apply", List::class.java).apply { isAccessible = true }.invoke(this, commands)
}

/** DeadKeyCombiner's deadKeyCode: the accent of a dead key pressed last, waiting for its letter. */
var DeadKeyCombiner.a: Int?
    get() = privateField(DeadKeyCombiner::class.java, "deadKeyCode").get(this) as Int?
    set(value) = privateField(DeadKeyCombiner::class.java, "deadKeyCode").set(this, value)

/** TextPreparedSelectionState's cachedX. */
var TextPreparedSelectionState.a: Float?
    get() = this.cachedX
    set(value) {
        this.cachedX = value
    }

/** LegacyTextFieldState's layoutResult. */
fun LegacyTextFieldState.d(): TextLayoutResultProxy? = this.layoutResult

/** UndoManager's forceNextSnapshot flag: the next change is kept as an undo step of its own. */
var UndoManager.f: Boolean
    get() = privateField(UndoManager::class.java, "forceNextSnapshot").getBoolean(this)
    set(value) = privateField(UndoManager::class.java, "forceNextSnapshot").setBoolean(this, value)

/**
 * The key mapping's command for [event] as its number (KeyCommand's ordinal plus one), 0 when the key
 * maps to no command.
 */
fun KeyMapping.s(event: android.view.KeyEvent): Int =
    map(androidx.compose.ui.input.key.KeyEvent(event))?.let { it.ordinal + 1 } ?: 0
