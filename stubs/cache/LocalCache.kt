// Stand-in for the Ometria SDK's local cache, under the name the app uses; the SDK isn't served on
// Maven Central. It keeps the SDK's values in one private SharedPreferences file.
package cache

import android.content.Context
import android.content.SharedPreferences

class LocalCache(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("OMETRIA_SDK_LOCAL_CACHE", Context.MODE_PRIVATE)

    fun preferences(): SharedPreferences = prefs
}
