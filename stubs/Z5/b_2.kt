// Adapter: Google Maps' BitmapDescriptorFactory (the build's stand-in) under its minified name; w is
// fromResource.
package Z5

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object b_2 {
    @JvmStatic
    fun w(resourceId: Int): BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
}
