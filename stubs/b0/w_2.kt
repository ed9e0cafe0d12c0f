// Adapter: the drag scope of Compose foundation's AnchoredDraggableState (the library's anonymous
// anchoredDragScope) under its minified name, as the snap step reads it: a is the state it drags.
package b0

import androidx.compose.foundation.gestures.AnchoredDraggableState

class w_2(@JvmField val a: AnchoredDraggableState<Any?>)
