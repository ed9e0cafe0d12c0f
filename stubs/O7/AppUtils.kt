// Adapter: the app's SharedPreferences helpers (prefutils) under a minified name; putStringList is
// putStringListPref.
package O7

import android.content.SharedPreferences
import prefutils.putStringListPref

object AppUtils {
    @JvmStatic
    fun putStringList(preferences: SharedPreferences, key: String, value: List<Any?>) = preferences.putStringListPref(key, value)
}
