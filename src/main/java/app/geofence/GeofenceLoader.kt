package app.geofence

import app.logging.Logger
import com.moengage.core.internal.location.GeofenceHandler

object GeofenceLoader {
    @JvmField
    val loadStatus: Int = 0

    /** The optional module's geofence handler, or null when the module is absent. */
    @JvmField
    var handler: GeofenceHandler? = null

    init {
        // The geofence handler lives in an optional module and is loaded reflectively.
        try {
            // A missing class or failed cast is caught and logged instead of failing object
            // initialisation.
            handler = Class.forName("com.moengage.geofence.internal.GeofenceHandlerImpl").newInstance() as GeofenceHandler
        } catch (e: Exception) {
            Logger.print(3, message = GeofenceModuleMissing)
        }
    }
}
