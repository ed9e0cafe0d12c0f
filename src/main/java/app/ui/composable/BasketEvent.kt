package app.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
    /**
     * A vertical product cell: the theme's border around the image and details
     * ([ProductCellDetails.renderDetails]) with [content] (the cell's actions) below them; a click on
     * the cell hands [state] to [onClick].
     */
    @Suppress("UNCHECKED_CAST")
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
        if (state != null && options != null) {
            val click = onClick as ((ProductState) -> Unit)?
            val cellModifier = (modifier ?: Modifier)
                .applyBorder(theme?.borderStyle)
                .clickable(enabled = click != null) { click?.invoke(state) }
            invokeComposable(c) {
                Column(modifier = cellModifier) {
                    ProductCellDetails.renderDetails(Modifier.fillMaxWidth(), state, options, theme, layout ?: CellLayout.PLP, false)
                    (content as Function2<Composer, Int, Unit>?)?.invoke(currentComposer, 0)
                }
            }
        }
        c.endRestartGroup()?.updateScope(ProductCellComposable(modifier, state, options, theme, layout, content, onClick, changed, 0))
    }
}
