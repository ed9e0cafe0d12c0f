// Adapter: Compose UI's FocusRequester under its minified name (the OTP grid's digit cells, the
// shop's search field).
package C0

typealias s = androidx.compose.ui.focus.FocusRequester
