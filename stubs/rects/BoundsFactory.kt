// Adapter: Compose UI's Rect(offset, size) factory, taking the offset in its packed Long form.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package rects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object BoundsFactory {
    fun fromOffsetAndSize(offset: Long, size: Size): Rect = Rect(Offset(offset), size)
}
