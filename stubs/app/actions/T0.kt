// Stand-in for Material's elevation animatable of a floating action button (private in
// androidx.compose.material) under its minified name: the elevation animates to the one of the
// interaction on top (pressed, hovered, focused), or back to the resting one.
package app.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp

class T0(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val hoveredElevation: Dp,
    private val focusedElevation: Dp,
) {
    val animatable = Animatable(defaultElevation, Dp.VectorConverter)

    suspend fun animateElevation(to: M.i_2?) {
        animatable.animateTo(
            when (to) {
                is M.m -> pressedElevation
                is M.g_2 -> hoveredElevation
                is M.d_2 -> focusedElevation
                else -> defaultElevation
            }
        )
    }
}
