// Adapter: androidx.compose.ui.Alignment (the interface) under its minified name.
package x0

typealias d_2 = androidx.compose.ui.Alignment
