// Stand-in, under its minified name, for the MoEngage push SDK's local repository (the SDK isn't
// served on Maven Central): a is the instance's preference storage.
package Sa

import android.content.SharedPreferences

class a_2(@JvmField val a: Storage) {
    /** The SDK's shared-preference helper: getInt reads a value, a stores one. */
    class Storage(private val preferences: SharedPreferences) {
        fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

        fun a(value: Int, key: String) {
            preferences.edit().putInt(key, value).apply()
        }
    }
}
