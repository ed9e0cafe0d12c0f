/*
 * Picks one of six composables from a stored case index and calls it with eleven untyped captured
 * values. The constructor fixes the case and the captures, and each time invoke runs it casts the
 * captures to the types that composable expects. Slot order does not follow parameter order: in
 * every case but 2, capture3 is passed right after capture6. Callers must fill each slot by the
 * mapping in its branch, not by its position in the callee's parameter list.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.android.ui.basket.BasketViewState
import app.basket.infobar.BasketContent
import config.VennConfig
import app.navigation.ProductActionHandler
import config.VennSharedPreferences
import config.VennConfig as StoryContent
import app.login.LoginCallback0
import app.login.LoginCallback1
import app.login.LoginCallback2
import app.login.LoginRegisterState
import app.login.LoginSignupContent
import basket.BasketItemMapper
import app.paging.ImageLoader
import com.dorravex.model.config.ModuleConfig
import selector.VariationSelectorState
import app.product.ui2.ProductActionLambda
import app.product.ui2.ModularProductHost
import app.product.ui2.ProductActionHandler as ModularProductListener
import app.shared.VariationSelectorContent
import story.StoryFragment
import story.renderProductList
import selector.VariationCallback
import selector.FragmentAction
import content.ShopContent
import pdp.ProductValueLambda
import pdp.ProductEventLambda
import app.fonts.Typefaces
import common.EventHandler
import app.ui.events.EventListener
import app.ui.layout.ContentLayout
import com.dorravex.model.theme.base.LabelTheme
import shop.ShopHostCallback
import content.UiConfig
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.plp.AnimatedCtaState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.story.StoryTheme
import k0.X_2
import variations.StockStatus

/**
 * caseIndex values 0 to 4 choose specific branches, and any other value, including a negative one,
 * falls to the login and sign-up branch. The captures are held as Any? and carry no type until
 * cast.
 */
class ProductComposableLambda(
    private val caseIndex: Int,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val capture5: Any?,
    private val capture6: Any?,
    private val capture7: Any?,
    private val capture8: Any?,
    private val capture9: Any?,
    private val capture10: Any?,
    private val capture11: Any?
) {

    /**
     * Every cast is repeated on each call during composition. A capture of the wrong class throws
     * ClassCastException, and a null cast to a non-null type also throws.
     */
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> {
                // Only capture3 and capture5 are cast to nullable types here. The element type of
                // a generic List is not checked at runtime, so a list of another element type
                // passes this cast and fails only when it is used.
                VariationSelectorContent(
                    capture1 as Modifier,
                    capture2 as List<AnimatedCtaState>,
                    capture4 as ProductState,
                    capture5 as StoreStockLocation?,
                    capture6 as StockStatus,
                    capture3 as VariationSelectorTrayTheme?,
                    capture7 as VennConfig,
                    capture8 as ProductVariationState,
                    capture9 as VariationSelectorState,
                    capture10 as VariationCallback,
                    capture11 as FragmentAction
                )
            }
            // capture5 is the receiver, not an argument. Casts to function types do not verify the
            // parameter types, so a mismatched callback fails only when it is called.
            1 -> {
                (capture5 as StoryFragment).renderProductList(
                    capture1 as Modifier,
                    capture2 as List<*>,
                    capture6 as StoryContent,
                    capture3 as StoryTheme,
                    capture7 as X_2,
                    capture4 as ProductState,
                    capture8 as (Product) -> Unit,
                    capture9 as (Product) -> Unit,
                    capture10 as (Product) -> Unit,
                    capture11 as (Product, Int) -> Unit
                )
            }
            // This is the only branch that passes capture1 to capture11 in order. capture3,
            // capture4, capture8, capture9 and capture11 may be null.
            2 -> {
                ModularProductHost(
                    capture1 as ModuleConfig,
                    capture2 as ModularProductViewModel,
                    capture3 as VariationSelectorTrayTheme?,
                    capture4 as ProductCellTheme?,
                    capture5 as BasketItemMapper,
                    capture6 as VennSharedPreferences,
                    capture7 as Customer,
                    capture8 as ProductValueLambda?,
                    capture9 as ProductActionLambda?,
                    capture10 as ModularProductListener,
                    capture11 as ProductEventLambda?
                )
            }
            3 -> {
                // capture3, capture8 and capture10 are all cast to ShopHostCallback, and capture5
                // and capture9 to EventHandler. Swapping two slots of the same type passes every
                // cast, so the order must match what the callee expects.
                ContentLayout(
                    capture1 as UiConfig,
                    capture2 as ShopContent,
                    capture4 as PaddingValues,
                    capture5 as EventHandler,
                    capture6 as LabelTheme,
                    capture3 as ShopHostCallback,
                    capture7 as ImageLoader,
                    capture8 as ShopHostCallback,
                    capture9 as EventHandler,
                    capture10 as ShopHostCallback,
                    capture11 as EventListener
                )
            }
            // capture3 and capture7 to capture10 are cast to callbacks taking Any?, so mixing them
            // up is not caught here. capture11 takes a ProductState and an Int.
            4 -> BasketContent(
                capture1 as Modifier,
                capture4 as BasketTheme,
                capture5 as BasketViewState,
                capture2 as List<*>,
                capture6 as BasketViewModel,
                capture3 as (Any?) -> Unit,
                capture7 as (Any?) -> Unit,
                capture8 as (Any?) -> Unit,
                capture9 as (Any?) -> Unit,
                capture10 as (Any?) -> Unit,
                capture11 as (ProductState, Int) -> Unit
            )
            else -> {
                // capture3, capture7, capture8 and capture9 share LoginCallback0, and capture5,
                // capture10 and capture11 share LoginCallback1, so a mix-up among them passes the
                // casts.
                LoginSignupContent(
                    capture1 as LoginRegisterState,
                    capture2 as Typefaces,
                    capture4 as ProductActionHandler,
                    capture5 as LoginCallback1,
                    capture6 as LoginCallback2,
                    capture3 as LoginCallback0,
                    capture7 as LoginCallback0,
                    capture8 as LoginCallback0,
                    capture9 as LoginCallback0,
                    capture10 as LoginCallback1,
                    capture11 as LoginCallback1
                )
            }
        }
    }
}
