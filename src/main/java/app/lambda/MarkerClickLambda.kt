package app.lambda

import androidx.compose.runtime.MutableState
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.google.android.gms.maps.model.Marker

/**
 * A store marker's click (role 10 of the merged `MultiCaseLambda`, which is still out of the build):
 * the store [second] becomes [first]'s chosen store and the marker the [third] state's selected
 * marker; false leaves the map's own handling of the click (the marker's info window) on.
 */
class MarkerClickLambda(val first: Any?, val second: Any?, val third: Any?, val caseIndex: Int) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        val marker = p1 as Marker
        (first as StoreLocatorViewModel).selectStore(second as StoreLocationResponse)
        (third as MutableState<Any?>).value = marker
        return false
    }
}
