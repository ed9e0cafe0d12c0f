// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (Google Maps can't be loaded
// here): a marker on the stand-in map, with its position, icon and click listener; nothing is drawn.
package com.google.android.gms.maps.model

class Marker(position: LatLng, icon: BitmapDescriptor?, onClick: ((Marker) -> Boolean)?) {
    var position: LatLng = position
    var icon: BitmapDescriptor? = icon
    var onClick: ((Marker) -> Boolean)? = onClick

    /** A tap on the marker: its click listener, as the map calls it (true when the listener consumed it). */
    fun performClick(): Boolean = onClick?.invoke(this) ?: false
}
