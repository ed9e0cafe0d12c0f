package productcells

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import cell.ProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/** The product list's cell as callbacks' ScreenRenderer 15 restarts it, in the post-compiler form. */
object ProductCellView {
    /**
     * A vertical product list cell ([ProductCell]) of [state] in [theme]: a tap hands the state to
     * [onItemClick], the cell's actions their ids to [onActionClick], a picked variant its id to
     * [onVariantSelected]. [onQuantityUpdated] goes unused: a vertical cell has no quantity selector.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun productCell(
        theme: ProductCellTheme?,
        state: ProductState?,
        options: ProductCellOptions?,
        onQuantityUpdated: Function2<*, *, *>?,
        onItemClick: Function1<*, *>?,
        onActionClick: Function1<*, *>?,
        onVariantSelected: Function1<*, *>?,
        composer: Composer?,
        changed: Int,
    ) = ProductCell(
        Modifier, state!!, ProductCardOrientation.VERTICAL, options!!, theme!!, CellLayout.PLP, false, {},
        onItemClick as ((ProductState) -> Unit)?, onActionClick as ((String) -> Unit)?,
        onVariantSelected as ((String) -> Unit)?, composer!!, changed, 0, 0,
    )
}
