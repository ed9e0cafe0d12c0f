package storelocator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.callbacks.StoreSelectionCallback
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.account.storelocator.addressLine
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.google.android.gms.maps.model.LatLng
import geo.GeoUtils
import labels.ThemedLabel
import labels.invokeComposable

/** The store locator's list, in the post-compiler form that callbacks' ScreenRenderer 13 restarts. */
object StoreListView {
    /**
     * The [stores] whose name or address holds [search]'s query, nearest to [location] first when
     * it is known, each with its number, name, address and distance in km; a tap chooses the store
     * in [viewModel] and hands it to [onSelect].
     */
    @JvmStatic
    fun storeList(
        modifier: Modifier?, theme: StoreLocationsTheme?, stores: List<*>?, location: LatLng?,
        viewModel: StoreLocatorViewModel?, search: StoreLocatorState?, onSelect: StoreSelectionCallback?,
        composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        val query = search?.query.orEmpty().trim()
        val shown = stores.orEmpty().filterIsInstance<StoreLocationResponse>()
            .filter { query.isEmpty() || it.name.contains(query, true) || addressLine(it).contains(query, true) }
            .map { it to distanceOf(it, location) }
            .sortedBy { it.second ?: Float.MAX_VALUE }
        LazyColumn(modifier ?: Modifier) {
            itemsIndexed(shown) { index, (store, distance) ->
                Column(
                    Modifier.fillMaxWidth().clickable {
                        viewModel?.selectStore(store)
                        onSelect?.onStoreSelected(store)
                    }.padding(16.dp)
                ) {
                    ThemedLabel(text = (index + 1).toString(), theme = theme?.numberLabel)
                    ThemedLabel(text = store.name, theme = theme?.nameLabel)
                    ThemedLabel(text = addressLine(store), theme = theme?.addressLabel)
                    distance?.let { ThemedLabel(text = "%.1f km".format(it / 1000f), theme = theme?.distanceLabel) }
                }
            }
        }
    }

    /** The distance in metres from [location] to [store], when both positions are known. */
    private fun distanceOf(store: StoreLocationResponse, location: LatLng?): Float? {
        val position = store.location ?: return null
        return location?.let { GeoUtils.distanceBetween(it, LatLng(position.latitude, position.longitude)) }
    }
}
