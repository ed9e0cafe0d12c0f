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

    /**
     * A Storefront id as the preferences keep it: an id that the API sent base64-encoded (as older
     * Storefront versions do) is decoded to its "gid://" form; any other id is kept as it is.
     */
    @JvmStatic
    fun decodeId(id: String): String {
        val decoded = runCatching { String(android.util.Base64.decode(id, android.util.Base64.DEFAULT), Charsets.UTF_8) }.getOrNull()
        return if (decoded != null && decoded.startsWith("gid://")) decoded else id
    }
}
