package app.product.ui2

import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Modifier factories over a density and a state; [role] picks the factory. Role 3: the text field's
 * platform magnifier, shown at the centre that the given function returns; the magnifier's size,
 * in pixels of [density], goes into [state] (an IntSize state).
 */
class DetailLambda(private val density: Any?, private val state: Any?, private val role: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (role) {
        3 -> {
            val center = p1 as () -> Offset
            val pixels = density as Density
            val size = state as MutableState<IntSize>
            Modifier.magnifier(
                sourceCenter = { center() },
                onSizeChanged = { dp -> size.value = with(pixels) { IntSize(dp.width.roundToPx(), dp.height.roundToPx()) } },
            )
        }
        else -> null
    }
}
