/*
 * Renders one entry of a product list held as a plain List<ProductState>, choosing the composable
 * by mode. Mode 0 sends the product to StringResources.ProductCellContent. Any other mode sends it
 * to ModuleContentRenderer.ProductListContent, which also receives CarouselLambdas.defaultAction.
 * Both paths first fill in and test the same changed bits, and both mark only index 0 as a
 * carousel item. Options pass through unchanged in either mode.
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
import modules.ModuleContentRenderer
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * mode is fixed per instance; ProductRowBuilder builds this class with 0.
 */
class ProductListItem(
    private val products: List<ProductState>,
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
    private val mode: Int,
) : Lambda<Unit>(4), Function4<Any, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        it: Int,
        composer: Composer,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                var dirty = changed
                // If the 0x70 bits of changed are unset, 32 or 16 is added depending on
                // composer.d(it); for example, changed 0 with d false gives 16.
                if ((dirty and 0x70) == 0) {
                    dirty = dirty or (if ((composer as k0.p_2).d(it)) 32 else 16)
                }
                // Drawing is replaced by P() only when dirty and 0x2d1 is exactly 144 (as for
                // dirty 0x90) and C() returns true.
                if ((dirty and 0x2d1) == 144 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // products[it] throws IndexOutOfBoundsException when it falls outside 0 until
                    // products.size. The item count registered for this entry must therefore not
                    // exceed the list size.
                    val field = products[it]
                    // The flags come from dirty as in ProductCellItem: dirty 0x10 shl 3 is 0x80,
                    // which stays under the 0x380 mask, giving 0x248080.
                    StringResources.ProductCellContent(
                        modifier = null,
                        styles = this@ProductListItem.styles,
                        position = it,
                        orientation = this@ProductListItem.orientation,
                        product = field.copy(
                            isCarouselItem = it == 0,
                        ),
                        options = this@ProductListItem.options,
                        theme = this@ProductListItem.theme,
                        cellConfig = this@ProductListItem.cellConfig,
                        isManualDataSource = false,
                        onItemClick = this@ProductListItem.onItemClick,
                        onAddToBasket = this@ProductListItem.onAddToBasket,
                        onWishlist = this@ProductListItem.onWishlist,
                        onImpression = this@ProductListItem.onImpression,
                        itemContent = this@ProductListItem.itemContent,
                        composer,
                        ((dirty shl 3) and 0x380) or 0x248000,
                        0,
                        257
                    )
                }
            }
            else -> {
                // Same fill of the 0x70 bits as in mode 0, written as an expression, so dirty can
                // be a val.
                val dirty = if ((changed and 0x70) == 0) {
                    changed or (if ((composer as k0.p_2).d(it)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x2d1) == 144 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // The same index rule applies here: it must lie within products.size.
                    val field = products[it]
                    // The flag values 299008, 6 and 65 are fixed and ignore dirty, unlike the mode
                    // 0 path, which derives its first flag value from dirty.
                    ModuleContentRenderer.ProductListContent(
                        styles = this@ProductListItem.styles,
                        modifier = null,
                        orientation = this@ProductListItem.orientation,
                        product = field.copy(
                            isCarouselItem = it == 0,
                        ),
                        options = this@ProductListItem.options,
                        theme = this@ProductListItem.theme,
                        cellConfig = this@ProductListItem.cellConfig,
                        isManualDataSource = false,
                        onItemClick = this@ProductListItem.onItemClick,
                        onAddToBasket = this@ProductListItem.onAddToBasket,
                        CarouselLambdas.defaultAction,
                        onWishlist = this@ProductListItem.onWishlist,
                        onImpression = this@ProductListItem.onImpression,
                        itemContent = this@ProductListItem.itemContent,
                        composer,
                        299008,
                        6,
                        65
                    )
                }
            }
        }
    }
}
