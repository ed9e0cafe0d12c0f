// Adapters: Compose UI's layouts (androidx.compose.ui.layout) under their minified names: a0_2 a is
// MultiMeasureLayout(modifier, content, measurePolicy), c SubcomposeLayout(state, modifier,
// measurePolicy), both called with the composer and change flags last; K_2 is MeasurePolicy and d0
// SubcomposeLayoutState.
package U0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import labels.invokeComposable

typealias K_2 = MeasurePolicy

typealias d0 = SubcomposeLayoutState

@Suppress("UNCHECKED_CAST", "DEPRECATION")
object a0_2 {
    /** MultiMeasureLayout(modifier, content, measurePolicy) */
    @JvmStatic
    fun a(modifier: Modifier, content: Function2<*, *, *>, measurePolicy: K_2, composer: Composer, changed: Int) =
        invokeComposable(composer) { MultiMeasureLayout(modifier, content as @Composable () -> Unit, measurePolicy) }

    /** SubcomposeLayout(state, modifier, measurePolicy) */
    @JvmStatic
    fun c(state: d0, modifier: Modifier, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            SubcomposeLayout(state, modifier, measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
        }
}
