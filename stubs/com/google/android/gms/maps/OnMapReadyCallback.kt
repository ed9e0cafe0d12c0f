// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (Google Maps can't be
// loaded here): told when a map fragment's GoogleMap is ready.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
