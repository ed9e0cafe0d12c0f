package app.ui.modules

import app.fonts.Typefaces
import splash.SplashScreenHelper
import layoutmodel.LayoutModel
import measure.LayoutMeasurer
import androidx.compose.runtime.key
import androidx.compose.ui.layout.Layout
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme
import labels.ThemedLabel
import images.RemoteImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.callbacks.ModuleScreenLambda
import com.dorravex.android.R
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import labels.invokeComposable

/**
 * A page's product module, in the post-compiler form that [ModuleScreenLambda] restarts. [data] holds
 * each module's loaded products under its uuid; the callbacks take a product: [onOpen] opens it,
 * [onAddToBasket] puts it in the basket, [onWishlist] saves it and [onShown] is told once it shows.
 */
@Suppress("UNCHECKED_CAST")
object ModuleLayouts {
    /** The module at its configured height: [content] (its header), then a row for each of its products. */
    @JvmStatic
    fun ModuleLayout(
        changed: Int,
        composer: Composer,
        config: ModuleConfig,
        data: Map<*, *>,
        onOpen: Function1<*, *>,
        onAddToBasket: Function1<*, *>,
        onWishlist: Function1<*, *>,
        onShown: Function1<*, *>,
        content: Function2<*, *, *>,
    ) {
        val c = composer.startRestartGroup(-1027635611)
        invokeComposable(c) {
            val height = config.height
            Column(if (height != null) Modifier.fillMaxWidth().height(height.dp) else Modifier.fillMaxWidth()) {
                (content as (Composer, Int) -> Unit)(currentComposer, 0)
                for (product in moduleProducts(config, data)) {
                    ProductModuleRow(product, R.string.pdp_wishlist_add, onOpen, onAddToBasket, onWishlist, onShown)
                }
            }
        }
        c.endRestartGroup()?.updateScope(ModuleScreenLambda(config, data, onOpen, onAddToBasket, onWishlist, content, onShown, changed, 0))
    }

    /** The products loaded for [config] (its uuid's entry of [data]); none when nothing is loaded. */
    fun moduleProducts(config: ModuleConfig, data: Map<*, *>): List<ProductState> =
        (data[config.uuid] as? List<*>).orEmpty().filterIsInstance<ProductState>()

    /**
     * One product of a module: its name, which opens it, the add-to-basket action and the wishlist
     * action labelled [wishlistLabel]; [onShown] is told of the product once.
     */
    @Composable
    fun ProductModuleRow(
        product: ProductState,
        wishlistLabel: Int,
        onOpen: Function1<*, *>,
        onAddToBasket: Function1<*, *>,
        onWishlist: Function1<*, *>,
        onShown: Function1<*, *>,
    ) {
        LaunchedEffect(product.id) { (onShown as (Any?) -> Any?)(product) }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(product.productName, Modifier.weight(1f).clickable { (onOpen as (Any?) -> Any?)(product) })
            Text(stringResource(R.string.pdp_add_to_basket), Modifier.padding(start = 12.dp).clickable { (onAddToBasket as (Any?) -> Any?)(product) })
            Text(stringResource(wishlistLabel), Modifier.padding(start = 12.dp).clickable { (onWishlist as (Any?) -> Any?)(product) })
        }
    }

    /** The basket module of [config]: the basket's title, a tap on which hands [config] to [onOpen]. */
    @JvmStatic
    fun CartSummaryModule(config: ModuleConfig?, typefaces: Typefaces?, helper: SplashScreenHelper?, onOpen: Function1<*, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (config != null) {
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = stringResource(R.string.basket_title),
                    theme = null,
                    onClick = (onOpen as ((Any?) -> Any?)?)?.let { { it(config) } },
                )
            }
        }

    /** [content] laid out in [modifier] by [measurer], afresh for each of [model]'s keys. */
    @JvmStatic
    fun MeasuredLayout(model: LayoutModel?, modifier: Modifier?, measurer: LayoutMeasurer?, content: Function2<*, *, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (measurer != null && content != null) {
                key(model?.key) {
                    Layout(content = { (content as (Composer, Int) -> Unit)(currentComposer, 0) }, modifier = modifier ?: Modifier, measurePolicy = measurer)
                }
            }
        }

    /** [category]'s cell in [modifier]: its image in [imageModifier] and its name in [theme]'s label. */
    @JvmStatic
    fun CategoryCell(modifier: Modifier?, imageModifier: Modifier?, category: Category?, theme: ListCellTheme?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (category != null) {
                Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    category.image?.url?.takeIf { it.isNotEmpty() }?.let { RemoteImage(modifier = imageModifier ?: Modifier, url = it) }
                    ThemedLabel(modifier = Modifier.padding(start = 12.dp), text = category.name, theme = theme?.label)
                }
            }
        }
}
