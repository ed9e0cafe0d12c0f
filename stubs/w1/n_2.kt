// Adapter: Compose UI's DialogProperties (androidx.compose.ui.window) under its minified name.
package w1

typealias n_2 = androidx.compose.ui.window.DialogProperties
