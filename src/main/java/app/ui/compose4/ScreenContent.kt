/*
 * Hosts three composable bodies that share one MutableState. They are an embedded basket button
 * whose count comes from the state, a top bar title taken from a PageContent held in the state,
 * and a measurer that writes the box's maximum size into the state. The type of state.value
 * therefore depends on which.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.topbar.TopBarTitle
import com.dorravex.model.shared.PageContent
import com.dorravex.ui.views.BasketToolbarButtonView

/**
 * Composable bodies that read or write [state]; [which] selects the content.
 */
internal class ScreenContent(private val state: MutableState<Any?>, private val which: Int) {
    @Composable
    operator fun invoke(self: Any) {
        when (which) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val update = remember(state) { StateSetter(state, 0) } as (BasketToolbarButtonView) -> Unit
                AndroidView(factory = BasketButtonFactory, update = update)
            }
            1 -> {
                val pageTitle = (state.value as PageContent).pageTitle
                if (pageTitle != null) {
                    val modifier = Modifier
                    val pageTheme = (state.value as PageContent).theme
                    val navigationBar = pageTheme?.navigationBar
                    val title = navigationBar?.title
                    TopBarTitle(
                        modifier = modifier,
                        title = pageTitle,
                        theme = title,
                    )
                }
            }
            else -> {
                val constraints = (self as BoxWithConstraintsScope).constraints
                // Constraints are in pixels, so a 1080 by 1920 box stores Size(1080f, 1920f).
                state.value = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
            }
        }
    }
}
