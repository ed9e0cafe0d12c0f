package variants

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import app.products.ProductStates
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import labels.ThemedLabel
import labels.invokeComposable
import navigation.NavigationActions
import product.ProductSection
import services.ServiceProvider

/** A product's variant selector and details section, in the post-compiler form. */
object VariantViews {
    /**
     * The product's variations, each a row of its name in the tray's list item label;
     * a tap hands the variation to [actions].
     */
    @JvmStatic
    fun variantSelector(
        state: ProductState, cellTheme: ProductCellTheme, trayTheme: VariationSelectorTrayTheme, settings: ProductStates,
        actions: NavigationActions, customer: Customer, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Column {
            for (variation in state.variations) {
                ThemedLabel(text = variation.name, theme = trayTheme.listItem, onClick = { actions.onSelect(variation) })
            }
        }
    }

    /** The section's title and text in [labelTheme]. */
    @JvmStatic
    fun productDetails(
        section: ProductSection, viewModel: ModularProductViewModel, labelTheme: LabelTheme, services: ServiceProvider,
        state: VariantState, actions: VariantActions, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Column {
            section.title?.let { ThemedLabel(text = it, theme = labelTheme) }
            section.body?.let { ThemedLabel(text = it, theme = labelTheme) }
        }
    }
}

/** The variant state that the details section is handed; it reads nothing of it. */
class VariantState

/** The variant actions that the details section is handed; it calls none of them. */
class VariantActions
