// Adapter: Compose UI's UriHandler (androidx.compose.ui.platform.UriHandler) under its minified name.
package X0

typealias Z_2 = androidx.compose.ui.platform.UriHandler
