// Adapter: a text field's IME options under the name the code uses.
package textinput

typealias InputSettings = androidx.compose.ui.text.input.ImeOptions
