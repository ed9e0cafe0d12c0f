package cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.border.applyBorder
import app.prefs.CellLayout
import app.ui.compose5.ComposeHelpers
import app.ui.composable.BasketEvent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import compose.productcell.ProductCellDetails
import compose.productcell.ProductCellContentLambda
import labels.invokeComposable

/**
 * A product cell in the post-compiler form that the code calls (explicit composer, `$changed`
 * masks and a `$default` mask whose bit 0 leaves the modifier out): the theme's border around the
 * image and details ([ProductCellDetails.renderDetails]) with [contentSlot] (the cell's actions)
 * below them ([BasketEvent.ProductCell]), or beside them in a horizontal card
 * ([ComposeHelpers.QuantitySelector]); with its details hidden, the image alone above the slot. A
 * click on the cell hands [state] to [onItemClick].
 */
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    theme: ProductCellTheme,
    screenOrigin: CellLayout,
    detailsHidden: Boolean,
    contentSlot: @Composable () -> Unit,
    onItemClick: ((ProductState) -> Unit)?,
    onActionClick: ((actionId: String) -> Unit)?,
    onVariantSelected: ((variantId: String) -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(-1062441617)
    val cellModifier = if (default and 1 != 0) Modifier else modifier
    if (detailsHidden) {
        val hiddenModifier = cellModifier
            .applyBorder(theme.borderStyle)
            .clickable(enabled = onItemClick != null) { onItemClick?.invoke(state) }
        invokeComposable(c) {
            Column(modifier = hiddenModifier) {
                ProductCellDetails.renderDetails(Modifier.fillMaxWidth(), state, options, theme, screenOrigin, true)
                contentSlot()
            }
        }
    } else if (orientation == ProductCardOrientation.HORIZONTAL) {
        ComposeHelpers.QuantitySelector(cellModifier, state, options, theme, screenOrigin, contentSlot as Function2<*, *, *>, onItemClick, c, 0)
    } else {
        BasketEvent.ProductCell(cellModifier, state, options, theme, screenOrigin, contentSlot as Function2<*, *, *>, onItemClick, c, 0)
    }
    c.endRestartGroup()?.updateScope(
        ProductCellContentLambda(
            changed, changed1, default, screenOrigin, modifier, state, theme, orientation, options, onItemClick,
            onActionClick, onVariantSelected, contentSlot, detailsHidden,
        ),
    )
}
