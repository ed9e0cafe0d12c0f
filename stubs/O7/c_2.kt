// Adapter: the app's SharedPreferences helpers (prefutils) under a minified name; b0 is
// putStringPref.
package O7

import android.content.SharedPreferences
import prefutils.putStringPref

object c_2 {
    @JvmStatic
    fun b0(preferences: SharedPreferences, key: String, value: String?) = preferences.putStringPref(key, value)
}
