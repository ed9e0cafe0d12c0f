// Adapter: compose-ui's stringResource (plain and with format arguments) and compose-ui-geometry's
// packed Offset(x, y) under the name the code uses; each hands on to V5.f_2. The minified class also
// holds the app's product list composable, which hands on to productcards.ProductListKt.
package resources

import androidx.compose.runtime.Composer

object StringResources {
    /** stringResource(id) */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = V5.f_2.m0(composer, id)

    /** stringResource(id), under the second name that the account details labels call it by */
    @JvmStatic
    fun string(composer: Composer, id: Int): String = stringResource(composer, id)

    /** stringResource(id, formatArgs) */
    @JvmStatic
    fun formattedStringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String = V5.f_2.l0(id, formatArgs, composer)

    /** Offset(x, y), packed */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = V5.f_2.d(x, y)

    /** The app's product list (productcards.ProductListKt.ProductList) */
    @JvmStatic
    fun ProductList(
        isLoading: Boolean, modifier: androidx.compose.ui.Modifier, screenOrigin: origins.ScreenOrigin, p3: Any?,
        products: List<*>, cardOrientation: com.dorravex.model.theme.product.ProductCardOrientation,
        orientation: androidx.compose.foundation.gestures.Orientation, style: com.dorravex.model.theme.VennStyles?,
        p8: Any?, p9: Any?, p10: Boolean, cardModifier: androidx.compose.ui.Modifier, p12: Any?,
        openProduct: Function1<*, *>, onAddToWishlistClicked: Any, onAddToBasketClicked: Function1<*, *>,
        onSubscribeToRestock: Any, onQuantityUpdated: Function2<*, *, *>, header: Function2<*, *, *>?, p19: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = productcards.ProductListKt.ProductList(
        isLoading, modifier, screenOrigin, p3, products, cardOrientation, orientation, style, p8, p9, p10, cardModifier, p12,
        openProduct, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestock, onQuantityUpdated, header, p19,
        composer, changed, changed1, default,
    )
}
