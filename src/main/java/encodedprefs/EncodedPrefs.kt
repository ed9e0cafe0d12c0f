package encodedprefs

import android.content.SharedPreferences
import com.dorravex.model.shared.defaultJson
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer

/**
 * Reads the value stored under [key] as JSON written by [defaultJson]. A missing key, a stored
 * JSON null or text that no longer decodes to [T] gives [emptyValue].
 */
inline fun <reified T> SharedPreferences.getEncodedPref(key: String, emptyValue: T): T {
    val encoded = getString(key, null) ?: return emptyValue
    return try {
        defaultJson.decodeFromString(serializer<T?>(), encoded) ?: emptyValue
    } catch (e: SerializationException) {
        emptyValue
    } catch (e: IllegalArgumentException) {
        emptyValue
    }
}

/**
 * Stores [value] under [key] as JSON text, or removes the key when [value] is null. apply() writes
 * to disk in the background; reads from this SharedPreferences see the new value at once.
 */
inline fun <reified T> SharedPreferences.putEncodedPref(key: String, value: T) {
    val editor = edit()
    if (value == null) {
        editor.remove(key)
    } else {
        editor.putString(key, defaultJson.encodeToString(serializer<T>(), value))
    }
    editor.apply()
}
