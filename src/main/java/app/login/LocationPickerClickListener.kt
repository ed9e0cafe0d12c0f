/*
 * Click handler for the location picker screen. Index 0 goes back; any other index takes the map
 * camera's centre as the chosen point. The coordinates are rounded with
 * ProductFormatter.roundCoordinate and written into the business registration of the activity's
 * customerRegistrationService. They are then announced on registrationUpdates and on
 * locationPickedService.pickedLocation, after which the activity finishes.
 */
package app.login

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.ui.login.LocationPickerActivity
import com.dorravex.model.api.BusinessRegistration
import timber.log.Timber

class LocationPickerClickListener (private val index: Int, private val activity: LocationPickerActivity) :
    View.OnClickListener {
    override fun onClick(btn: View) {
        when(index) {
            0 -> activity.onBackPressed()
            else -> {
                // This is null while googleMap is null. Then both coordinates are null, nothing is
                // stored and the screen stays open.
                val centrePoint: LatLng? = activity.googleMap?.getCameraPosition()?.target
                val latitude: Double? = centrePoint?.latitude
                val longitude: Double? = centrePoint?.longitude
                Timber.d("User selected ${centrePoint}")
                if (latitude != null && longitude != null) {
                    val roundedLatitude: Double =
                        ProductFormatter.roundCoordinate(latitude)
                    val roundedLongitude: Double =
                        ProductFormatter.roundCoordinate(longitude)
                    Timber.d("Rounded to: Lat: $roundedLatitude Long: $roundedLongitude")
                    // Store the rounded coordinates on the pending business registration
                    val legacyExt = activity.customerRegistrationService
                    val legacyExt2 = legacyExt.customerRegistration.businessRegistration
                    // A customer registration without business data gets a fresh
                    // BusinessRegistration, so the coordinates always have somewhere to go.
                    val registration = legacyExt2 ?: BusinessRegistration()
                    val subscriber = legacyExt.customerRegistration
                    val currentModel = subscriber.copy(
                        businessRegistration = registration.copy(
                            latitude = roundedLatitude,
                            longitude = roundedLongitude
                                                        )
                                             )
                    // The copy is assigned before signalling, so anything reacting to
                    // registrationUpdates reads the new coordinates.
                    legacyExt.customerRegistration = currentModel
                    legacyExt.registrationUpdates.accept(Unit)
                    Timber.d("Updated customer registration: ${currentModel}")
                    activity.locationPickedService.pickedLocation.accept(Pair(roundedLatitude, roundedLongitude))
                    // The activity finishes only after both notifications have been sent.
                    activity.finish()
                }
            }
        }
    }
}
