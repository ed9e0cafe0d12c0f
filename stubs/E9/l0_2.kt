// Stand-in for maps-compose's MarkerState (com.google.maps.android.compose, which needs Google Maps,
// not loadable here) under its minified name: a marker's position as Compose state; b sets it.
package E9

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.LatLng

class l0_2(position: LatLng) {
    var position: LatLng by mutableStateOf(position)

    /** setPosition(position) */
    fun b(position: LatLng) {
        this.position = position
    }
}
