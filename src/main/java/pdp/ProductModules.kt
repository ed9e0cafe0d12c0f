package pdp

import androidx.compose.runtime.Composer
import app.products.ProductStates
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import modules.ModuleViews
import navigation.NavigationActions

/** A product page's module, in the post-compiler form. */
object ProductModules {
    /** The module [config] drawn for [state] by its kind; a variation it picks goes to [actions]. */
    @JvmStatic
    fun productModule(
        config: ModuleConfig, state: ProductState, variation: ProductVariationState, customer: Customer,
        settings: ProductStates, actions: NavigationActions, composer: Composer, changed: Int,
    ) = ModuleViews.ModuleContent(config, state, actions.onSelect as kotlin.jvm.functions.Function1<*, *>, composer, 0)
}
