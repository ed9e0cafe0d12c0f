// Adapter: Compose UI's graphics-layer modifier (androidx.compose.ui.graphics.SimpleGraphicsLayerModifier) under the
// name the merged lambdas use (the class is private to its file: it is seen through its node interface), and its layer block (the lambda that copies the modifier's properties to the layer).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package layouts

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias LayoutParams = androidx.compose.ui.node.LayoutModifierNode

/** The layer block of [params] (role 0, the only one called). */
fun LayoutBlock(params: LayoutParams, role: Int): (GraphicsLayerScope) -> Unit =
    params.javaClass.getDeclaredField("layerBlock").apply { isAccessible = true }.get(params)
        as (GraphicsLayerScope) -> Unit
