// Stand-in for the MoEngage SDK's preference store (the SDK can't be had): its key-value preferences,
// kept in the app's SharedPreferences file for the SDK instance.
package store

import android.content.Context
import android.content.SharedPreferences
import app.prefs.PreferenceHolder

class PreferenceStore(context: Context, instanceId: String) {
    val preferences: KeyValuePreferences =
        KeyValuePreferences(context.getSharedPreferences("pref_moe_$instanceId", Context.MODE_PRIVATE))
}

/** The SDK's preferences; putInt takes the value first, as the SDK's callers pass it. */
class KeyValuePreferences(private val shared: SharedPreferences) : PreferenceHolder {
    fun getLong(key: String, defaultValue: Long): Long = shared.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        shared.edit().putLong(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = shared.getInt(key, defaultValue)

    fun putInt(value: Int, key: String) {
        shared.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = shared.getBoolean(key, defaultValue)

    fun getString(key: String): String? = shared.getString(key, null)

    override fun putString(key: String, value: String) {
        shared.edit().putString(key, value).apply()
    }
}
