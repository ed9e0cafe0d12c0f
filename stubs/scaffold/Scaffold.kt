// Adapter: material3's scaffold layout (its private ScaffoldLayout, the slots enum ScaffoldLayoutContent
// and the FAB spacing, internal to the library) as the merged lambda group app.ui.callbacks.ComposeLambdaGroup
// holds it: kind 19 of that group is the layout's measure policy, kind 18 its body and kind 17 its restart;
// here the SubcomposeLayout that runs the policy, the slots, the placement of what it measured, and
// SubcomposeMeasureScope.subcompose for content in its post-compiler form.
@file:Suppress("UNCHECKED_CAST")

package scaffold

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.callbacks.ComposeLambdaGroup
import fab.FabSlot

enum class ScaffoldSlot { TopBar, MainContent, Snackbar, Fab, BottomBar }

object ScaffoldLayouts {
    /** The room between the floating action button and the screen's edge or the bottom bar. */
    val fabSpacing: Dp = 16.dp

    /** ScaffoldLayout(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar) */
    @JvmStatic
    fun scaffoldLayout(
        fabPosition: Int, topBar: Function2<Composer, Int, Unit>, content: Any, snackbar: Function2<Composer, Int, Unit>,
        fab: Function2<Composer, Int, Unit>, insets: WindowInsets, bottomBar: Function2<Composer, Int, Unit>,
        composer: Composer, changed: Int,
    ) {
        val policy = ComposeLambdaGroup(topBar, snackbar, fab, insets, bottomBar, content, fabPosition, 19)
        val body: @Composable () -> Unit = {
            SubcomposeLayout(measurePolicy = policy.uncheckedAs<SubcomposeMeasureScope.(Constraints) -> MeasureResult>())
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** subcompose(slotId, content) for content in its post-compiler form (a composable lambda or a Function2). */
fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: Function2<Composer, Int, Any?>): List<Measurable> =
    subcompose(slotId, content.uncheckedAs<@Composable () -> Unit>())

/**
 * Places what the scaffold measured: the body and the top bar at the top left, the snackbar centred
 * above [snackbarOffsetFromBottom] (moved by the left inset), the bottom bar at the bottom and the
 * floating action button at its slot's left, [fabOffsetFromBottom] from the bottom.
 */
class ScaffoldPlacement(
    private val body: List<Placeable>,
    private val topBar: List<Placeable>,
    private val snackbar: List<Placeable>,
    private val bottomBar: List<Placeable>,
    private val fabSlot: FabSlot?,
    private val layoutWidth: Int,
    private val snackbarWidth: Int,
    private val insets: WindowInsets,
    private val scope: SubcomposeMeasureScope,
    private val layoutHeight: Int,
    private val snackbarOffsetFromBottom: Int,
    private val bottomBarHeight: Int?,
    private val fab: List<Placeable>,
    private val fabOffsetFromBottom: Int?,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placement: Placeable.PlacementScope) = with(placement) {
        body.forEach { it.place(0, 0) }
        topBar.forEach { it.place(0, 0) }
        snackbar.forEach {
            it.place(
                (layoutWidth - snackbarWidth) / 2 + insets.getLeft(scope, scope.layoutDirection),
                layoutHeight - snackbarOffsetFromBottom,
            )
        }
        bottomBar.forEach { it.place(0, layoutHeight - (bottomBarHeight ?: 0)) }
        if (fabSlot != null) fab.forEach { it.place(fabSlot.left, layoutHeight - (fabOffsetFromBottom ?: 0)) }
    }
}

/** The value as [T] without a check (a composable lambda passes no arity check). */
private fun <T> Any.uncheckedAs(): T = this as T
