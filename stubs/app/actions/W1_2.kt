// Adapter: androidx.compose.material's Scaffold (ScaffoldKt) under its minified name; a(...) takes
// the post-compiler argument list and hands on to app.material.ScaffoldLayout.scaffold (a content
// built as a composable lambda instance is handed on as a function of the padding).
package app.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.material.ScaffoldLayout

object W1_2 {
    /** Scaffold(modifier, scaffoldState, topBar, …, backgroundColor, contentColor, content) */
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Shape?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long,
        contentColor: Long, content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = ScaffoldLayout.scaffold(
        modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation,
        drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
        (content as? ComposableLambda)?.let { lambda -> { padding: PaddingValues, c: Composer, flags: Int -> lambda.invoke(padding, c, flags) } }
            ?: content,
        composer, changed, changed1, default,
    )
    /** The same Scaffold with the background colour given as a Color (packed into its Long for the call above) */
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Shape?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
        backgroundColor: androidx.compose.ui.graphics.Color, contentColor: Long, content: Any, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) = a(
        modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation,
        drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor.value.toLong(), contentColor,
        content, composer, changed, changed1, default,
    )
}
