// Adapter: androidx.compose.ui.layout.ContentScale (how an image is scaled into its bounds) under
// the minified name the code uses.
package U0

typealias j_2 = androidx.compose.ui.layout.ContentScale
