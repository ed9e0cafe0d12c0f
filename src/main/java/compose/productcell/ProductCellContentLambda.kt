/*
 * Captures every argument of one ProductCell call so that the call can run again later with a
 * fresh Composer. invoke forwards the stored values and both change masks to ProductCell.
 */
package compose.productcell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import cell.ProductCell
import kotlin.jvm.internal.Lambda

class ProductCellContentLambda(
    val changed: Int,
    val changed2: Int,
    val defaultFlags: Int,
    val screenOrigin: CellLayout,
    val modifier: Modifier,
    val state: ProductState,
    val theme: ProductCellTheme,
    val orientation: ProductCardOrientation,
    val options: ProductCellOptions,
    val onItemClick: ((ProductState) -> Unit)?,
    val onActionClick: ((actionId: String) -> Unit)?,
    val onVariantSelected: ((variantId: String) -> Unit)?,
    val contentSlot: @Composable (() -> Unit),
    val detailsHidden: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is ignored, because both masks come from the captured fields.
        // Only the first mask gets bit 0 set before updateChangedFlags adjusts it.
        val changed0 = updateChangedFlags(this.changed or 1)
        val changed1 = updateChangedFlags(this.changed2)
        val onItemClick = this.onItemClick
        val defaultFlags = this.defaultFlags
        // Arguments follow ProductCell's parameter order, not the constructor's: theme comes after
        // options, and screenOrigin comes after theme, so any reordering here must match
        // ProductCell.
        ProductCell(
            modifier, state, orientation, options, theme, screenOrigin, detailsHidden,
            contentSlot, onItemClick, onActionClick, onVariantSelected, composer, changed0,
            changed1, defaultFlags
        )
    }
}
