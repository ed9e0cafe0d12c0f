/*
 * Shows a map that is centred on the device's last known location once both the map and that
 * location exist. onCreate requests the map asynchronously. Meanwhile it either reads the location
 * at once, if fine location is already granted, or asks for the permission, and
 * onRequestPermissionsResult reads it after a grant. Both arrivals call centerMap, which acts only
 * when map and lastLocation are both set, so whichever of onMapReady and fetchLastKnownLocation
 * comes second does the centring. The toolbar's close icon finishes the activity.
 */
package com.dorravex.android.ui.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.annotation.RequiresPermission
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.businessdetails.ApplicationModule
import app.login.CustomerRepository
import app.login.LocationPickerClickListener
import app.startup.ActivityMemberInjector
import base.BaseActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityLocationPickerBinding
import javax.inject.Inject
import location.LocationPreferences
import app.navigation.Router
import timber.log.Timber

/**
 * This is the request code matched in onRequestPermissionsResult; results carrying any other code
 * are ignored there.
 */
private const val MULTI_PERMISSION = 99

@AndroidEntryPoint
class LocationPickerActivity : BaseActivity(), OnMapReadyCallback {

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var navigator: Router

    @Inject
    lateinit var locationPreferences: LocationPreferences

    @Inject
    lateinit var locationPickedService: ApplicationModule

    @Inject
    lateinit var customerRegistrationService: CustomerRepository

    private lateinit var binding: ActivityLocationPickerBinding
    /**
     * This is set in onMapReady and stays null until the map fragment delivers the map.
     */
    private var map: GoogleMap? = null

    /** The map once it is ready (null before), as the picker's button reads its centre. */
    val googleMap: GoogleMap? get() = map
    /**
     * This is set by fetchLastKnownLocation. It stays null without the permission, when no
     * provider is returned, or when the provider has no cached fix.
     */
    var lastLocation: Location? = null

    init {
        // Sets the @Inject fields as soon as a context is available, during super.onCreate.
        addOnContextAvailableListener(ActivityMemberInjector(this, 4))
    }

    override fun screenName(): String = "location_picker"

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        centerMap()
    }



    /**
     * This is called from both onMapReady and fetchLastKnownLocation because their order is not
     * fixed. It does nothing while either value is still null.
     */
    private fun centerMap() {
        Timber.i("Attempting to center map")
        val googleMap = map
        val location = lastLocation
        if (googleMap != null && location != null) {
            val latLng = LatLng(location.latitude, location.longitude)
            Timber.i("Centering map")
            // Zoom 17 with tilt 0 and bearing 0 gives a flat, north-up view.
            val cameraPosition = CameraPosition(latLng, 17f, 0.0f, 0.0f)
            // moveCamera jumps straight to the position without animating.
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    @SuppressLint("MissingPermission")
    private fun fetchLastKnownLocation() {
        Timber.i("Fetching last known location")
        // An empty Criteria sets no requirements, and enabledOnly=false lets a disabled provider
        // be chosen. If getBestProvider returns null, lastLocation is set to null.
        val bestProvider = locationManager.getBestProvider(Criteria(), false)
        lastLocation = bestProvider?.let { locationManager.getLastKnownLocation(it) }
        centerMap()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the views inflated afterwards use it.
        setTheme(R.style.Theme_AAA_NoActionBar)
        super.onCreate(savedInstanceState)
        binding = ActivityLocationPickerBinding.inflate(layoutInflater).apply {
            setContentView(root)

            with(toolbar) {
                setNavigationIcon(R.drawable.ic_close)
                setNavigationOnClickListener { finish() }
            }
            val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment?
            mapFragment!!.getMapAsync(this@LocationPickerActivity)


            // Without the grant, a request is sent here and the location is read later in
            // onRequestPermissionsResult, on the MULTI_PERMISSION path.
            if (ContextCompat.checkSelfPermission(this@LocationPickerActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this@LocationPickerActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this@LocationPickerActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MULTI_PERMISSION)
                } else {
                    ActivityCompat.requestPermissions(this@LocationPickerActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MULTI_PERMISSION)
                }
            } else {
                // Permission already granted, so read the last known location right away
                fetchLastKnownLocation()
            }

            button.setOnClickListener(LocationPickerClickListener(1, this@LocationPickerActivity))
        }
    }


    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MULTI_PERMISSION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The grant is checked again before reading, because fetchLastKnownLocation
                    // requires ACCESS_FINE_LOCATION.
                    if (ContextCompat.checkSelfPermission(this@LocationPickerActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                        Timber.i("User accepted location permission request")

                        fetchLastKnownLocation()
                    }
                } else {
                    // After a refusal, lastLocation stays null and the map is never centred, since
                    // nothing here asks for the permission again.
                    Timber.i("User rejected location permission request")
                }
                return
            }
        }
    }

}
