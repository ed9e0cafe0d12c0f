/*
 * Renders one cell of a paged product row. For the index it is handed, it fetches a product from
 * the K3.c_2 source and passes it, with fixed styling and callbacks, to
 * StringResources.ProductCellContent. A private mode decides whether options go through with
 * fillMaxWidth set to false (modes 0 and 1) or unchanged (any other mode). The two public
 * constructors differ only in argument order and mode: the first always sets 2, the second takes
 * mode as its last argument. Nothing is drawn for an index whose product is null.
 */
package app.products.carousel

import androidx.compose.runtime.Composer
import k0.C
import k0.P
import k0.d
import app.prefs.CellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.StringResources
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class ProductCellItem private constructor(
    private val mode: Int,
    private val productSource: K3.c_2,
    private val styles: VennStyles,
    private val orientation: ProductCardOrientation,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val cellConfig: CellLayout?,
    private val onItemClick: (ProductState) -> Unit,
    private val onAddToBasket: (ProductState) -> Unit,
    private val onWishlist: (String) -> Unit,
    private val onImpression: (ProductState) -> Unit,
    private val itemContent: ((product: ProductState, options: ProductCellOptions) -> Unit)?,
) : Lambda<Unit>(4), Function4<Any, Int, Composer, Int, Unit> {

    /**
     * Fixes mode at 2, so options are always passed through as given.
     */
    constructor(
        productSource: K3.c_2,
        styles: VennStyles,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        cellConfig: CellLayout?,
        onItemClick: (ProductState) -> Unit,
        onAddToBasket: (ProductState) -> Unit,
        onWishlist: (String) -> Unit,
        onImpression: (ProductState) -> Unit,
        itemContent: ((product: ProductState, options: ProductCellOptions) -> Unit)?,
    ) : this(
        2, productSource, styles, orientation, options, theme, cellConfig,
        onItemClick, onAddToBasket, onWishlist, onImpression, itemContent
    )

    /**
     * Takes the same fields in a different order, with options before styles and mode last.
     * ProductRowBuilder calls this constructor with mode 0.
     */
    constructor(
        productSource: K3.c_2,
        options: ProductCellOptions,
        styles: VennStyles,
        orientation: ProductCardOrientation,
        theme: ProductCellTheme?,
        cellConfig: CellLayout?,
        onItemClick: (ProductState) -> Unit,
        onAddToBasket: (ProductState) -> Unit,
        onWishlist: (String) -> Unit,
        onImpression: (ProductState) -> Unit,
        itemContent: ((product: ProductState, options: ProductCellOptions) -> Unit)?,
        mode: Int,
    ) : this(
        mode, productSource, styles, orientation, options, theme, cellConfig,
        onItemClick, onAddToBasket, onWishlist, onImpression, itemContent
    )

    override fun invoke(
        scope: Any,
        it: Int,
        composer: Composer,
        changed: Int
    ) {
        // If the 0x70 bits of changed are unset, they are filled from composer.d(it): 32 when it
        // returns true, 16 otherwise. So changed 0 becomes 32 or 16.
        var dirty = changed
        if ((dirty and 0x70) == 0) {
            dirty = dirty or (if ((composer as k0.p_2).d(it)) 32 else 16)
        }
        // P() replaces the draw only when dirty and 0x2d1 equals exactly 144 and C() is true.
        // dirty 0x90 passes the mask test, while 0x10 or 0xA0 (which masks to 0x80) does not.
        if ((dirty and 0x2d1) == 144 && (composer as k0.p_2).C()) {
            (composer as k0.p_2).P()
        } else {
            // b(it) may yield null; in that case the whole cell is skipped for this index.
            val field = productSource.b(it) as ProductState?
            if (field != null) {
                // Modes 0 and 1 turn one cell option off; any other mode keeps the options as given.
                val cellOptions = when (mode) {
                    0, 1 -> this@ProductCellItem.options.copy(fillMaxWidth = false)
                    else -> this@ProductCellItem.options
                }
                // isCarouselItem is true for index 0 only. The flags keep dirty shifted up by 3
                // and masked with 0x380, then OR in 0x248000: dirty 0x20 gives 0x100, so the
                // result is 0x248100.
                StringResources.ProductCellContent(
                    modifier = null,
                    styles = this@ProductCellItem.styles,
                    position = it,
                    orientation = this@ProductCellItem.orientation,
                    product = field.copy(
                        isCarouselItem = it == 0,
                    ),
                    options = cellOptions,
                    theme = this@ProductCellItem.theme,
                    cellConfig = this@ProductCellItem.cellConfig,
                    isManualDataSource = false,
                    onItemClick = this@ProductCellItem.onItemClick,
                    onAddToBasket = this@ProductCellItem.onAddToBasket,
                    onWishlist = this@ProductCellItem.onWishlist,
                    onImpression = this@ProductCellItem.onImpression,
                    itemContent = this@ProductCellItem.itemContent,
                    composer,
                    ((dirty shl 3) and 0x380) or 0x248000,
                    0,
                    257
                )
            }
        }
    }
}
