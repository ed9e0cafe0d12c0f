// Adapter: Google Maps' Marker (the build's stand-in) under its minified name; a() is its position.
package Q7

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

typealias i_2 = Marker

/** getPosition() */
fun i_2.a(): LatLng = position
