// Stand-in for Google Maps' com.google.android.gms.maps.model.LatLng (Google Maps can't be loaded
// here): a point in degrees, latitude clamped to [-90, 90] and longitude wrapped into [-180, 180)
// as the real class does.
package com.google.android.gms.maps.model

class LatLng(latitude: Double, longitude: Double) {
    @JvmField
    val latitude: Double = latitude.coerceIn(-90.0, 90.0)

    @JvmField
    val longitude: Double =
        if (longitude >= -180.0 && longitude < 180.0) longitude else ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0

    override fun equals(other: Any?): Boolean =
        other is LatLng && latitude.toRawBits() == other.latitude.toRawBits() &&
            longitude.toRawBits() == other.longitude.toRawBits()

    override fun hashCode(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString(): String = "lat/lng: ($latitude,$longitude)"
}
