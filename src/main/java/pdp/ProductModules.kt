package pdp

import preferences.LocaleSharedPreferences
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

    /** The module [config] drawn for [state] by its kind; a variation it picks goes to [onSelect]. */
    @JvmStatic
    fun LocalizedProductModule(
        config: ModuleConfig?, state: ProductState?, preferences: LocaleSharedPreferences?, onSelect: Function1<*, *>?,
        composer: Composer, changed: Int,
    ) {
        if (config != null && state != null && onSelect != null) ModuleViews.ModuleContent(config, state, onSelect as kotlin.jvm.functions.Function1<*, *>, composer, 0)
    }
}
