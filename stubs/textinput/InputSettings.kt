// Adapter: a text field's IME options under the names the code uses.
package textinput

typealias InputSettings = androidx.compose.ui.text.input.ImeOptions

typealias InputOptions = androidx.compose.ui.text.input.ImeOptions
