// Adapter: Compose UI's FocusRequester under the name the merged click lambda uses.
package ui

typealias ClickCallback = androidx.compose.ui.focus.FocusRequester
