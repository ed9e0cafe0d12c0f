// Stand-in for maps-compose's CameraPositionState (Google Maps can't be loaded here): the camera position of a
// map composable, which move() changes by a CameraUpdate as GoogleMap.moveCamera does.
package mapstate

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition

class CameraState(position: CameraPosition) {
    var position: CameraPosition = position
        private set

    fun move(update: CameraUpdate) {
        position = update.applyTo(position)
    }
}
