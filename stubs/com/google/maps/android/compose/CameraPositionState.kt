// Stand-in for maps-compose's com.google.maps.android.compose.CameraPositionState (Google Maps can't be loaded
// here): the camera position of a map composable as Compose state, which move sets at once.
package com.google.maps.android.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    /** Where the camera looks. */
    var position: CameraPosition by mutableStateOf(position)

    /** Moves the camera by [update] at once, without animation. */
    fun move(update: CameraUpdate) {
        position = update.applyTo(position)
    }
}
