package app.ui.util2

import android.content.SharedPreferences
import prefutils.getStringListPref
import prefutils.putBooleanPref
import prefutils.putStringPref

/**
 * The app's SharedPreferences helpers ([prefutils]) under the static name that some callers use.
 */
object AppUtils {
    @JvmStatic
    fun putBooleanPref(preferences: SharedPreferences, key: String, value: Boolean) = preferences.putBooleanPref(key, value)

    @JvmStatic
    fun putStringPref(preferences: SharedPreferences, key: String, value: String?) = preferences.putStringPref(key, value)

    @JvmStatic
    fun getStringList(preferences: SharedPreferences, key: String): List<String> = preferences.getStringListPref(key)

    /** [putStringPref] under the name the settings switch calls. */
    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) = putStringPref(preferences, key, value)
}
