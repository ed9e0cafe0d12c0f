// Adapter: androidx.compose.material.Scaffold in the post-compiler call form the screens use (slots
// as composable lambdas of the composer, colours as packed Longs, $default bits for the parameters
// left out), handing on to the real Scaffold.
package app.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import labels.invokeComposable

object ScaffoldLayout {
    /**
     * Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent,
     * drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor,
     * drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content); bit i of
     * [default] leaves parameter i at Scaffold's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(
        modifier: Modifier?,
        scaffoldState: ScaffoldState?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?,
        drawerGesturesEnabled: Boolean,
        drawerShape: Shape?,
        drawerElevation: Float,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerScrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        fun isDefault(index: Int) = default and (1 shl index) != 0
        fun slot(block: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
            (block as Function2<Composer, Int, Any?>?)?.let { { it.invoke(currentComposer, 0) } }
        // The changed and changed1 flags are not used here, whereas the real post-compiler
        // Scaffold reads its $changed flags.
        invokeComposable(composer) {
            val state = if (isDefault(1) || scaffoldState == null) rememberScaffoldState() else scaffoldState
            val background = if (isDefault(15)) MaterialTheme.colors.background else Color(backgroundColor.toULong())
            val foreground = if (isDefault(16)) contentColorFor(background) else Color(contentColor.toULong())
            val snackbar = arity3<SnackbarHostState>(snackbarHost)
            val drawer = arity3<Any?>(drawerContent)
            val drawerSlot: (@androidx.compose.runtime.Composable ColumnScope.() -> Unit)? =
                drawer?.let { block -> { block.invoke(this, currentComposer, 0) } }
            val body = arity3<PaddingValues>(content)!!
            // If bit 13 is set, the drawer content colour comes from contentColorFor(surface),
            // even when bit 12 is clear and a drawer background colour is passed. Scaffold itself
            // defaults drawerContentColor to contentColorFor(drawerBackgroundColor).
            Scaffold(
                modifier = if (isDefault(0) || modifier == null) Modifier else modifier,
                scaffoldState = state,
                topBar = slot(topBar) ?: {},
                bottomBar = slot(bottomBar) ?: {},
                snackbarHost = { host -> snackbar?.invoke(host, currentComposer, 0) },
                floatingActionButton = slot(floatingActionButton) ?: {},
                floatingActionButtonPosition = if (isDefault(6)) FabPosition.End else if (floatingActionButtonPosition == 0) FabPosition.Center else FabPosition.End,
                isFloatingActionButtonDocked = !isDefault(7) && isFloatingActionButtonDocked,
                drawerContent = drawerSlot,
                drawerGesturesEnabled = isDefault(9) || drawerGesturesEnabled,
                drawerShape = if (isDefault(10) || drawerShape == null) MaterialTheme.shapes.large else drawerShape,
                drawerElevation = if (isDefault(11)) DrawerDefaults.Elevation else drawerElevation.dp,
                drawerBackgroundColor = if (isDefault(12)) MaterialTheme.colors.surface else Color(drawerBackgroundColor.toULong()),
                drawerContentColor = if (isDefault(13)) contentColorFor(MaterialTheme.colors.surface) else Color(drawerContentColor.toULong()),
                drawerScrimColor = if (isDefault(14)) DrawerDefaults.scrimColor else Color(drawerScrimColor.toULong()),
                backgroundColor = background,
                contentColor = foreground,
                content = { padding -> body.invoke(padding, currentComposer, 0) },
            )
        }
    }

    /**
     * A one-argument slot as a Function3: a composable lambda of the composer ([ComposableLambda] is a
     * function of every arity, which Kotlin's `as Function3` refuses) or a plain Function3.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> arity3(block: Any?): ((T, Composer, Int) -> Any?)? = when (block) {
        null -> null
        is ComposableLambda -> { arg, composer, changed -> block.invoke(arg, composer, changed) }
        else -> block as Function3<T, Composer, Int, Any?>
    }
}
