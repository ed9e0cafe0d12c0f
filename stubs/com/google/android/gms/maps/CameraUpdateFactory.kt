// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdateFactory (Google Maps can't be
// loaded here): builds the camera moves that GoogleMap.moveCamera applies.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

object CameraUpdateFactory {
    /** Moves the camera to [cameraPosition] as given. */
    @JvmStatic
    fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate = CameraUpdate { cameraPosition }

    /** Centres the camera on [latLng], keeping its zoom, tilt and bearing. */
    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate =
        CameraUpdate { CameraPosition(latLng, it.zoom, it.tilt, it.bearing) }
}
