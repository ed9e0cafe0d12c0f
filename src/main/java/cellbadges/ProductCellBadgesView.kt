package cellbadges

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.invokeComposable

/** A product cell's image badges, in the post-compiler form that callbacks' ScreenRenderer 3 restarts. */
object ProductCellBadgesView {
    /**
     * The image overlay tags of [state], one under another at [alignment] (the top start without one)
     * of a box of [modifier], each drawn by [content] (a composable of the tag).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun badges(
        modifier: Modifier?, state: ProductState?, theme: ProductCellTheme?, alignment: Alignment?, layout: CellLayout?,
        options: ProductCellOptions?, content: Function3<*, *, *, *>?, composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        val tags = state?.imageOverlayTags.orEmpty()
        val draw = content as Function3<Any?, Composer, Int, Unit>?
        if (tags.isNotEmpty() && draw != null) {
            Box(modifier ?: Modifier, contentAlignment = alignment ?: Alignment.TopStart) {
                Column { for (tag in tags) draw(tag, currentComposer, 0) }
            }
        }
    }
}
