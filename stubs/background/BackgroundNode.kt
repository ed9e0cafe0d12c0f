// Adapter: Compose foundation's background modifier node (private to the library) as
// app/lazy/content/DispatchLambda.kt reads it: its shape (through the node's getter, by reflection).
package background

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

typealias BackgroundNode = Modifier.Node

/** The shape the background node fills. */
val BackgroundNode.shape: Shape
    get() = javaClass.getMethod("getShape").apply { isAccessible = true }.invoke(this) as Shape
