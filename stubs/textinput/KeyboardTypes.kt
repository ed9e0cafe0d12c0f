// Adapter: compares compose-ui-text's KeyboardType with a type given by its int value (7: Password).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package textinput

import androidx.compose.ui.text.input.KeyboardType

object KeyboardTypes {
    /** type == KeyboardType(value) */
    @JvmStatic
    fun matches(type: KeyboardType, value: Int): Boolean = type == KeyboardType(value)
}

/** KeyboardTypes under the name the merged click lambda uses. */
typealias InputAction = KeyboardTypes
