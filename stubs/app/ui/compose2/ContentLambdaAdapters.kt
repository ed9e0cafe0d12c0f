// Adapters: members of Compose (IntSize, GridItemSpan, Offset, the animation's TransitionData, BiasAlignment,
// Animatable) and of the paging hint stand-ins (paging/Hints.kt) as compose2's ContentLambda reads them; each
// hands on to the class's own member (packedValue and hold are internal to Compose).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose2

import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import paging.HintHolder
import paging.HintUpdates
import paging.ViewportHint

/** size.packedValue */
val IntSize.packed: Long get() = packedValue

/** The span's packed form (GridItemSpan(currentLineSpan) packs the span alone). */
val GridItemSpan.packed: Long get() = currentLineSpan.toLong()

/** Offset(packed).x */
fun Offset.Companion.x(packed: Long): Float = Offset(packed).x

/** Offset(packed).y */
fun Offset.Companion.y(packed: Long): Float = Offset(packed).y

/** TransitionData.hold: the exit keeps its content shown. */
internal val TransitionData.holdsContent: Boolean get() = hold

/** align(IntSize(size), IntSize(space), direction), packed. */
fun BiasAlignment.align(size: Long, space: Long, direction: LayoutDirection): Long =
    align(IntSize(size), IntSize(space), direction).packedValue

/** animatable.value */
fun Animatable<Float, *>.value(): Float = value

/** A direction's hint updates. */
val HintHolder.channel: HintUpdates get() = updates

/** updates.offer(hint) */
fun HintUpdates.update(hint: ViewportHint) = offer(hint)
