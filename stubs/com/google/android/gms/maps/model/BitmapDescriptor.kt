// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor and
// BitmapDescriptorFactory (Google Maps can't be loaded here): a marker icon, kept as the drawable
// resource it was made from; the stand-in map draws nothing.
package com.google.android.gms.maps.model

class BitmapDescriptor internal constructor(@JvmField val resourceId: Int) {
    override fun equals(other: Any?): Boolean = other is BitmapDescriptor && other.resourceId == resourceId

    override fun hashCode(): Int = resourceId
}

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(resourceId)
}
