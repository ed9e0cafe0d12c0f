package app.ui.wishlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.callbacks.ComposeDispatchLambda
import app.ui.callbacks.ModuleScreenLambda
import app.wishlist.ViewState
import com.dorravex.model.theme.wishlist.WishlistTheme
import wishlist.SavedProducts
import wishlist.WishlistBar
import app.ui.modules.ModuleLayouts
import com.dorravex.android.R
import com.dorravex.model.config.ModuleConfig
import labels.invokeComposable

/** The wishlist's module, in the post-compiler form that [ModuleScreenLambda] restarts. */
@Suppress("UNCHECKED_CAST")
object WishlistLayouts {
    /**
     * The wishlisted products of the module ([data]'s entry under its uuid), each opened by
     * [onOpen], put in the basket by [onAddToBasket] and taken off by [onRemove]; [onShown] is told
     * of each once. With none, [content] (the empty wishlist) shows instead.
     */
    @JvmStatic
    fun WishlistModuleLayout(
        changed: Int,
        composer: Composer,
        config: ModuleConfig,
        data: Map<*, *>,
        onOpen: Function1<*, *>,
        onAddToBasket: Function1<*, *>,
        onRemove: Function1<*, *>,
        onShown: Function1<*, *>,
        content: Function2<*, *, *>,
    ) {
        val c = composer.startRestartGroup(-716472837)
        invokeComposable(c) {
            val products = ModuleLayouts.moduleProducts(config, data)
            Column(Modifier.fillMaxWidth()) {
                if (products.isEmpty()) (content as (Composer, Int) -> Unit)(currentComposer, 0)
                for (product in products) {
                    ModuleLayouts.ProductModuleRow(product, R.string.basket_remove, onOpen, onAddToBasket, onRemove, onShown)
                }
            }
        }
        c.endRestartGroup()?.updateScope(ModuleScreenLambda(config, data, onOpen, onAddToBasket, onRemove, onShown, content, changed))
    }

    /**
     * The wishlist's bar (back runs [onBack]) over the saved products of [state] as they are paged
     * in. [ComposeDispatchLambda] (kind 9) restarts it.
     */
    @JvmStatic
    fun WishlistContent(theme: WishlistTheme, state: ViewState, onBack: () -> Unit, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1258052466)
        invokeComposable(c) {
            Column(Modifier.fillMaxSize()) {
                WishlistBar(onBack)
                SavedProducts(null, state, Modifier.fillMaxWidth().weight(1f), null)
            }
        }
        c.endRestartGroup()?.updateScope(ComposeDispatchLambda(theme, state, onBack, changed, 9))
    }
}
