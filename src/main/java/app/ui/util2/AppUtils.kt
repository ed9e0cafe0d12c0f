package app.ui.util2

import android.content.SharedPreferences
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import helpers.ClickableHelpers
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

    /** A navigation bar's account button: the account icon, a tap runs [onClick]; none unless [icon] (the config's navigationAccount). */
    @Composable
    fun ClickableIcon(icon: Boolean, onClick: () -> Any?) {
        if (!icon) return
        Icon(Icons.Filled.AccountCircle, contentDescription = null, modifier = ClickableHelpers.clickable(Modifier.size(28.dp), onClick))
    }

    /**
     * A Storefront id as the preferences keep it: an id that the API sent base64-encoded (as older
     * Storefront versions do) is decoded to its "gid://" form; any other id is kept as it is.
     */
    @JvmStatic
    fun decodeId(id: String): String {
        val decoded = runCatching { String(android.util.Base64.decode(id, android.util.Base64.DEFAULT), Charsets.UTF_8) }.getOrNull()
        return if (decoded != null && decoded.startsWith("gid://")) decoded else id
    }

    /** [decodeId] under the name the sign-up's customerCreate answer calls. */
    @JvmStatic
    fun format(id: String): String = decodeId(id)
}
