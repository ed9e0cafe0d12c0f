// Adapter: the zoomable library's (net.engawapg.lib:zoomable) private gesture helper under its
// minified name: a consumes the changes of an event whose position changed.
package net.engawapg.lib.zoomable

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.positionChanged

object a_2 {
    @JvmStatic
    fun a(event: PointerEvent) = event.changes.forEach { if (it.positionChanged()) it.consume() }
}
