// Adapter: androidx.compose.foundation.layout.RowScope (the scope of a top bar's actions) under the
// minified name the code uses.
package N

typealias v0_2 = androidx.compose.foundation.layout.RowScope
