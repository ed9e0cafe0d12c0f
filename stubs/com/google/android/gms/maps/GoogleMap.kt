// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap (Google Maps can't be loaded
// here): draws nothing and keeps its camera position and its markers as state. It starts, like the
// real map, at (0, 0) with zoom 2.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class GoogleMap internal constructor() {
    private var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)

    fun getCameraPosition(): CameraPosition = cameraPosition

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.applyTo(cameraPosition)
    }

    /** The markers on the map, in the order they were added. */
    val markers: MutableList<Marker> = mutableListOf()
}
