// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate (Google Maps can't be loaded
// here): a camera move, applied to the camera position that a GoogleMap keeps.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(private val move: (CameraPosition) -> CameraPosition) {
    internal fun applyTo(position: CameraPosition): CameraPosition = move(position)
}
