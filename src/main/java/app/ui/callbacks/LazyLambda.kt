package app.ui.callbacks

import androidx.compose.ui.layout.Placeable

/**
 * Placement blocks over a captured value; [role] picks the block. Role 13: the text field minimum
 * size layout places its measured child ([capture], a [Placeable]) at its own top start.
 */
class LazyLambda(private val capture: Any?, private val role: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (role) {
            13 -> with(p1 as Placeable.PlacementScope) { (capture as Placeable).placeRelative(0, 0) }
        }
    }
}
