/*
 * Fills an O.q_2 scope with product entries from up to two sources. The first is a paged K3.c_2
 * source followed by one trailing SourceHeader entry; the second is a plain product list. Either
 * source may be null and is then skipped. When both are set, the paged entries and the trailer are
 * added before the list entries. Each entry renderer is built with mode 0 and wrapped in s0.a_2
 * under its own fixed key.
 */
package app.products.carousel

import app.prefs.CellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import lists.SourceHeader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ProductRowBuilder(
    private val source: K3.c_2?,
    private val products: List<ProductState>?,
    private val options: ProductCellOptions,
    private val styles: VennStyles,
    private val orientation: ProductCardOrientation,
    private val theme: ProductCellTheme?,
    private val cellConfig: CellLayout?,
    private val onItemClick: (ProductState) -> Unit,
    private val onAddToBasket: (ProductState) -> Unit,
    private val onWishlist: (String) -> Unit,
    private val onImpression: (ProductState) -> Unit,
    private val itemContent: ((ProductState, ProductCellOptions) -> Unit)?,
) : Lambda<Unit>(1), Function1<O.q_2, Unit> {
    override fun invoke(scope: O.q_2) {
        val source = this.source
        if (source != null) {
            // source.c() sets how many indices ProductCellItem is called with. Any index where the
            // source yields null draws nothing.
            val count = source.c()
            val cellItem = ProductCellItem(
                source,
                options,
                styles,
                orientation,
                theme,
                cellConfig,
                onItemClick,
                onAddToBasket,
                onWishlist,
                onImpression,
                itemContent,
                0,
            )
            // Uses the constructor that takes options second, so mode 0 means fillMaxWidth is set
            // to false for every paged cell.
            O.q_2.b(scope, count, null, s0.a_2(499358586, cellItem, true), 6)
            // Trailing item shown after the paged products.
            val header = SourceHeader(source, 2)
            // SourceHeader receives the same source and 2, and it is added once through O.q_2.a
            // rather than once per index.
            O.q_2.a(scope, s0.a_2(-1019685583, header, true))
        }
        val products = this.products
        if (products != null) {
            // The list size becomes the item count, which keeps products[it] in ProductListItem in
            // range. An empty list adds no entries.
            val size = products.size
            val listItem = ProductListItem(
                products,
                styles,
                orientation,
                options,
                theme,
                cellConfig,
                onItemClick,
                onAddToBasket,
                onWishlist,
                onImpression,
                itemContent,
                0,
            )
            O.q_2.b(scope, size, null, s0.a_2(634878161, listItem, true), 6)
        }
    }
}
