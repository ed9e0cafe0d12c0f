// Adapter: Google Maps' CameraUpdateFactory (the stand-in in stubs/com/google/android/gms/maps) under the short
// name that app/actions/SwitchLambda.kt uses.
package maps

typealias CameraUpdates = com.google.android.gms.maps.CameraUpdateFactory
