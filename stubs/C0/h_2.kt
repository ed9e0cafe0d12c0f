// Adapter: Compose UI's FocusManager (LocalFocusManager's value) under its minified name, as the
// login form hands it to its keyboard actions.
package C0

typealias h_2 = androidx.compose.ui.focus.FocusManager
