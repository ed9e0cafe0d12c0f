// Adapter: compose-foundation's KeyboardOptions under the name the form code uses, made from the
// int values of its capitalization, keyboard type and IME action, with its default mask.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambda

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

typealias FieldPadding = KeyboardOptions

/** KeyboardOptions(capitalization, keyboardType, imeAction); bits 1, 2, 4 of [default] leave each unspecified. */
fun FieldPadding(capitalization: Int, keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions = KeyboardOptions(
    capitalization = if (default and 1 != 0) KeyboardCapitalization.Unspecified else KeyboardCapitalization(capitalization),
    keyboardType = if (default and 2 != 0) KeyboardType.Unspecified else KeyboardType(keyboardType),
    imeAction = if (default and 4 != 0) ImeAction.Unspecified else ImeAction(imeAction),
)
