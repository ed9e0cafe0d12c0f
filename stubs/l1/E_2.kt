// Adapter: androidx.compose.ui.text.input.TransformedText under its minified name.
package l1

typealias E_2 = androidx.compose.ui.text.input.TransformedText
