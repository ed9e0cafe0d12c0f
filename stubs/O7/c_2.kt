// Adapter: the app's SharedPreferences helpers (prefutils) under a minified name; b0 is
// putStringPref, a0 putBooleanPref.
package O7

import android.content.SharedPreferences
import prefutils.putBooleanPref
import prefutils.putStringPref

object c_2 {
    @JvmStatic
    fun b0(preferences: SharedPreferences, key: String, value: String?) = preferences.putStringPref(key, value)

    @JvmStatic
    fun a0(preferences: SharedPreferences, key: String, value: Boolean) = preferences.putBooleanPref(key, value)
}
