// Adapter: androidx.compose.ui.text.input.VisualTransformation under its minified name.
package l1

typealias G_2 = androidx.compose.ui.text.input.VisualTransformation
