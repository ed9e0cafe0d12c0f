// Adapter: Compose UI's ContentDrawScope under the name the merged lambdas use.
package node

typealias NodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
