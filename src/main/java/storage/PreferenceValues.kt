package storage

import android.content.SharedPreferences

/** Stores [value] under [key] (removes the key for null). */
fun SharedPreferences.putValue(key: String, value: String?) {
    edit().putString(key, value).apply()
}
