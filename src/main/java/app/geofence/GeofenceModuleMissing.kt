/*
 * Supplies the fixed log text for a missing geofence module.
 */
package app.geofence

object GeofenceModuleMissing : () -> String {
    override fun invoke(): String = "Core_GeoManager loadHandler() :  Geofence module not found."
}
