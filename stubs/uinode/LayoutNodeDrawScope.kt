// Adapter: Compose UI's LayoutNodeDrawScope, its canvasScope the canvas draw scope it draws through.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package uinode

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

typealias LayoutNodeDrawScope = androidx.compose.ui.node.LayoutNodeDrawScope

val LayoutNodeDrawScope.canvasScope: CanvasDrawScope
    get() = canvasDrawScope
