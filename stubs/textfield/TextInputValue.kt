// Adapter: Compose UI's TextFieldValue (androidx.compose.ui.text.input) under the name
// app/ui/callbacks3/CallbackDispatcher.kt uses.
package textfield

typealias TextInputValue = androidx.compose.ui.text.input.TextFieldValue
