// Adapter: Compose foundation's BringIntoViewResponderNode as app/lazy/content/DispatchLambda.kt
// reads it: its responder (the scrolling ContentInViewNode) and the child's rectangle in the node,
// which the library computes in a private function (called by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

typealias BringIntoViewResponderNode = androidx.compose.foundation.relocation.BringIntoViewResponderNode

/** The node's responder, the scrolling node that brings children into view. */
val BringIntoViewResponderNode.contentInViewNode: scrolling.ContentInViewNode
    get() = responder as scrolling.ContentInViewNode

/** The rectangle [boundsProvider] gives for the child at [coordinates], in [node]'s coordinates; null once detached. */
fun androidx.compose.foundation.relocation.BringIntoViewResponderNode.TraverseKey.localRectOf(
    node: BringIntoViewResponderNode,
    coordinates: Any?,
    boundsProvider: () -> Rect?,
): Rect? = BringIntoViewResponderNode::class.java
    .getDeclaredMethod("bringChildIntoView\$localRect", BringIntoViewResponderNode::class.java, LayoutCoordinates::class.java, Function0::class.java)
    .apply { isAccessible = true }
    .invoke(null, node, coordinates as LayoutCoordinates, boundsProvider) as Rect?
