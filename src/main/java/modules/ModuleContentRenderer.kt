package modules

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import homepage.NavBarButton
import labels.invokeComposable
import navigation.NavAction
import productcell.StringResources

/** The home and page modules' product content. */
object ModuleContentRenderer {
    /**
     * A product as a list row, in the post-compiler form (a null [modifier] for none): its product
     * cell taking the row's width, then [trailing] for the product at the row's end.
     */
    @JvmStatic
    fun ProductListContent(
        styles: VennStyles,
        modifier: Modifier?,
        orientation: ProductCardOrientation,
        product: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        cellConfig: CellLayout?,
        isManualDataSource: Boolean,
        onItemClick: (ProductState) -> Unit,
        onAddToBasket: (ProductState) -> Unit,
        trailing: @Composable (ProductState) -> Unit,
        onWishlist: (String) -> Unit,
        onImpression: (ProductState) -> Unit,
        itemContent: ((ProductState, ProductCellOptions) -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val c = composer.startRestartGroup(-1283840219)
        invokeComposable(c) {
            Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                StringResources.ProductCellContent(
                    Modifier.weight(1f), styles, 0, orientation, product, options, theme, cellConfig, isManualDataSource,
                    onItemClick, onAddToBasket, onWishlist, onImpression, itemContent, currentComposer, 0, 0, 0,
                )
                trailing(product)
            }
        }
        c.endRestartGroup()?.updateScope { next, _ ->
            ProductListContent(
                styles, modifier, orientation, product, options, theme, cellConfig, isManualDataSource, onItemClick,
                onAddToBasket, trailing, onWishlist, onImpression, itemContent, next, changed or 1, changed1, default,
            )
        }
    }

    /**
     * The home page navigation bar's settings button, in the post-compiler form, shown when [show]
     * (the config's homepageLeftSettingsNavigation); a tap runs [onClick].
     */
    @JvmStatic
    fun SettingsNavigation(show: Boolean, onClick: NavAction, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1102954313)
        invokeComposable(c) { if (show) NavBarButton(Icons.Filled.Settings, "settings", onClick) }
        c.endRestartGroup()?.updateScope { next, _ -> SettingsNavigation(show, onClick, next, changed or 1) }
    }

    /**
     * The home page navigation bar's shop button (left or right, by the config's
     * homepageLeftShopNavigation and homepageRightShopNavigation), in the post-compiler form, shown
     * when [show]; a tap runs [onClick].
     */
    @JvmStatic
    fun ProductCarousel(modifier: Modifier, show: Boolean, onClick: NavAction, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-655133021)
        invokeComposable(c) { if (show) NavBarButton(Icons.Filled.List, "shop", onClick, modifier) }
        c.endRestartGroup()?.updateScope { next, _ -> ProductCarousel(modifier, show, onClick, next, changed or 1) }
    }
}
