// Adapter: androidx.compose.material's DrawerState and DrawerValue under their minified names; a is
// the drawer's anchored draggable state (internal to the library), whose c is its confirmValueChange.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.actions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue

typealias G0_2 = DrawerState

typealias H0_2 = DrawerValue

/** anchoredDraggableState, as [DrawerDragState] */
@OptIn(ExperimentalMaterialApi::class)
val G0_2.a: DrawerDragState get() = DrawerDragState(anchoredDraggableState.confirmValueChange)

/** The drawer's anchored draggable state (experimental in the library) as the dismiss step reads it: c is its confirmValueChange. */
class DrawerDragState(@JvmField val c: Function1<DrawerValue, Boolean>)
