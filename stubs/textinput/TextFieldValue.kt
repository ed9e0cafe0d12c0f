// Adapter: Compose UI's TextFieldValue under the name the code uses.
package textinput

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
