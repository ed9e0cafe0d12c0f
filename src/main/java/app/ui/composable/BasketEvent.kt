package app.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.border.applyBorder
import app.prefs.CellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import compose.productcell.ProductCellDetails
import labels.invokeComposable

/** The product cells drawn in a column, in the post-compiler form that [ProductCellComposable] restarts. */
object BasketEvent {
    /** A vertical product cell ([cellBody]: [content], the cell's actions, below the image and details). */
    @JvmStatic
    fun ProductCell(
        modifier: Modifier?,
        state: ProductState?,
        options: ProductCellOptions?,
        theme: ProductCellTheme?,
        layout: CellLayout?,
        content: Function2<*, *, *>?,
        onClick: Function1<*, *>?,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(-1195317584)
        cellBody(modifier, state, options, theme, layout, content, onClick, c, horizontal = false)
        c.endRestartGroup()?.updateScope(ProductCellComposable(modifier, state, options, theme, layout, content, onClick, changed, 0))
    }

    /**
     * The cell of [ProductCell] and [app.ui.compose5.ComposeHelpers.QuantitySelector]: the theme's
     * border around the image and details ([ProductCellDetails.renderDetails]) with [content] below them ([horizontal]: beside them); a
     * click on the cell hands [state] to [onClick]. Draws nothing without a state and options.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun cellBody(
        modifier: Modifier?,
        state: ProductState?,
        options: ProductCellOptions?,
        theme: ProductCellTheme?,
        layout: CellLayout?,
        content: Function2<*, *, *>?,
        onClick: Function1<*, *>?,
        composer: Composer,
        horizontal: Boolean,
    ) {
        if (state == null || options == null) return
        val click = onClick as ((ProductState) -> Unit)?
        val cellModifier = (modifier ?: Modifier)
            .applyBorder(theme?.borderStyle)
            .clickable(enabled = click != null) { click?.invoke(state) }
        val details = layout ?: CellLayout.PLP
        invokeComposable(composer) {
            if (horizontal) {
                Row(modifier = cellModifier) {
                    ProductCellDetails.renderDetails(Modifier.weight(1f), state, options, theme, details, false)
                    (content as Function2<Composer, Int, Unit>?)?.invoke(currentComposer, 0)
                }
            } else {
                Column(modifier = cellModifier) {
                    ProductCellDetails.renderDetails(Modifier.fillMaxWidth(), state, options, theme, details, false)
                    (content as Function2<Composer, Int, Unit>?)?.invoke(currentComposer, 0)
                }
            }
        }
    }

    /** The body of a vertical product cell (image and details in [layout]), without actions or taps. */
    @JvmStatic
    fun ProductCellBody(state: ProductState?, layout: CellLayout?, options: ProductCellOptions?, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        cellBody(null, state, options, theme, layout, null, null, composer, horizontal = false)
}
