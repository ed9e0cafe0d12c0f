// Adapter: compose-foundation's KeyboardOptions.keyboardType under the name the form code reads it by.
package unit

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

val KeyboardOptions.inputType: KeyboardType
    get() = keyboardType
