package app.ui.carousel

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Offsets over a captured state; [role] picks the offset. Role 3: the tab indicator's offset, the
 * animated left edge ([capture], a Dp state) in pixels of the density it is given.
 */
class CarouselLambda(private val capture: Any?, private val role: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (role) {
        3 -> with(p1 as Density) { IntOffset(((capture as State<*>).value as Dp).roundToPx(), 0) }
        else -> null
    }
}
