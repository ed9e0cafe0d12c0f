package app.geofence

import app.logging.Logger
import com.moengage.core.internal.location.GeofenceHandler

object GeofenceLoader {
    @JvmField
    val loadStatus: Int = 0

    init {
        // The geofence handler lives in an optional module and is loaded reflectively.
        try {
            // A missing class or failed cast is caught and logged instead of failing object
            // initialisation.
            Class.forName("com.moengage.geofence.internal.GeofenceHandlerImpl").newInstance() as GeofenceHandler
        } catch (e: Exception) {
            Logger.print(3, message = GeofenceModuleMissing)
        }
    }
}
