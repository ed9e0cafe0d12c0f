package prefutils

import android.content.SharedPreferences
import com.dorravex.model.shared.defaultJson
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

private val stringList = ListSerializer(String.serializer())

/**
 * Writes each of these helpers' values with apply(): reads from this SharedPreferences see the new
 * value at once, the disk write happens in the background.
 */
fun SharedPreferences.putBooleanPref(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

/**
 * A null [value] removes the key, so a later getString gives its default.
 */
fun SharedPreferences.putStringPref(key: String, value: String?) {
    edit().putString(key, value).apply()
}

/**
 * Stores the items' texts as a JSON array, in order; null items are left out.
 */
fun SharedPreferences.putStringListPref(key: String, value: List<Any?>) {
    putStringPref(key, defaultJson.encodeToString(stringList, value.mapNotNull { it?.toString() }))
}

/**
 * The list that [putStringListPref] stored under [key]; empty when nothing readable is stored.
 */
fun SharedPreferences.getStringListPref(key: String): List<String> {
    val encoded = getString(key, null) ?: return emptyList()
    return try {
        defaultJson.decodeFromString(stringList, encoded)
    } catch (e: SerializationException) {
        emptyList()
    }
}
