// Adapter: androidx.compose.ui.unit.LayoutDirection under its minified name.
package s1

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
