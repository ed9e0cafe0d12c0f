// Adapter: Compose UI's CompositionLocalConsumerModifierNode (a modifier node that reads composition
// locals, as foundation's focusable node does) under the name the code uses.
package app.compose.foundation

typealias LocalConsumerNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
