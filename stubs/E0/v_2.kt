// Adapter: androidx.compose.ui.graphics.ColorFilter (a tint applied when drawing an image) under
// the minified name the code uses.
package E0

typealias v_2 = androidx.compose.ui.graphics.ColorFilter
