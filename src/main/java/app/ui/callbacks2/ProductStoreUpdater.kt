/*
 * Turns a fetched product result into variation-selector state. It stores the mapped product,
 * picks the first store after sorting when locations are configured, selects the first variation
 * and starts the cart animation.
 */
package app.ui.callbacks2

import config.VennConfig
import app.prefs.PreferenceStore
import app.ui.callbacks.SortComparator
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.feature.variationSelector.VariationSelectorViewModel
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.update

class ProductStoreUpdater(private val viewModel: VariationSelectorViewModel) {

    suspend fun update(result: Result<Product?>) {
        // Both a failure and a successful null product return before any state is changed.
        if (result.isFailure) return

        val product = result.getOrNull() ?: return
        val state = viewModel.productStateMapper.toProductState(product, false)

        // Update view state with product
        viewModel.mutableState.update { it.copy(productState = state) }

        // For a product with no variations this is null, and that null is still passed to
        // selectVariation.
        val selectedVariation = state.variations.firstOrNull()
        val vennConfig = viewModel.vennConfig as VennConfig
        val storeLocations = vennConfig.currentConfig().storeStockConfig?.locations

        if (!storeLocations.isNullOrEmpty()) {
            val locations = vennConfig.currentConfig().storeStockConfig?.locations
            if (locations != null) {
                val preferenceStore = viewModel.vennSharedPreferences as PreferenceStore
                // Coordinates are stored as the raw bits of a double
                val latLng = LatLng(
                    Double.fromBits(preferenceStore.preferences.getLong("latitude", 0.0.toRawBits())),
                    Double.fromBits(preferenceStore.preferences.getLong("longitude", 0.0.toRawBits()))
                )
                // With no saved coordinates both values default to 0.0, so SortComparator orders
                // the locations relative to latitude 0, longitude 0.
                val sortedLocations = locations.sortedWith(SortComparator(latLng, 1))
                viewModel.mutableState.update { it.copy(closestStore = sortedLocations.firstOrNull()) }
            }

            viewModel.selectVariation(selectedVariation)
        } else {
            viewModel.selectVariation(selectedVariation)
        }

        viewModel.animateAddToCart(EmptyUnitAction, false)
    }
}
