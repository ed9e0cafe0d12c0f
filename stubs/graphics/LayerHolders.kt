// Adapter: Compose UI's graphics types under the names the merged lambdas use: the graphics-layer modifiers (their
// layer blocks; SimpleGraphicsLayerModifier is private to its file, so it is seen through its node interface), a border's path and brush, and a generic outline.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package graphics

typealias ModifierHolder = androidx.compose.ui.graphics.BlockGraphicsLayerModifier
typealias ContentHolder = androidx.compose.ui.node.LayoutModifierNode
typealias BorderHolder = androidx.compose.ui.graphics.Path
typealias ColorHolder = androidx.compose.ui.graphics.Brush
typealias OutlineShape = androidx.compose.ui.graphics.Outline.Generic
