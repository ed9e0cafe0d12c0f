package location

import android.content.SharedPreferences

/**
 * The customer's saved location, kept in the app's [preferences] file beside the other settings
 * (the store stock sorting reads the "latitude" and "longitude" entries there).
 * LocationPickerActivity has it injected.
 */
class LocationPreferences(val preferences: SharedPreferences)
