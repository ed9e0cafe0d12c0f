package geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Distances on the earth's surface between two points.
 */
object GeoUtils {

    /** The distance from [from] to [to] in metres, on the WGS84 ellipsoid. */
    fun distanceBetween(from: LatLng, to: LatLng): Float {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0]
    }

    /** [distanceBetween] as a double, as the store card formats it. */
    fun distance(from: LatLng, to: LatLng): Double = distanceBetween(from, to).toDouble()
}
