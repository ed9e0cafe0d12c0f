package app.ui.wishlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.callbacks.ModuleScreenLambda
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
}
