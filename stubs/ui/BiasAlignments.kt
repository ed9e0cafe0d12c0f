// Adapter: Compose UI's BiasAlignment (and its Horizontal and Vertical) and Alignment.Horizontal under the
// names compose2's ContentLambda uses.
package ui

typealias BiasBox = androidx.compose.ui.BiasAlignment
typealias BiasHorizontal = androidx.compose.ui.BiasAlignment.Horizontal
typealias BiasVertical = androidx.compose.ui.BiasAlignment.Vertical
typealias HorizontalRule = androidx.compose.ui.Alignment.Horizontal
