// Adapter: the app's SharedPreferences helpers (prefutils) under a minified name; b0 is
// putStringPref, a0 putBooleanPref. o, of the same merged name, is Compose foundation's item restart
// in a lazy layout (LazyLayoutItemContentFactoryKt.SkippableItem, private: called by reflection).
package O7

import android.content.SharedPreferences
import prefutils.putBooleanPref
import prefutils.putStringPref

object c_2 {
    @JvmStatic
    fun b0(preferences: SharedPreferences, key: String, value: String?) = preferences.putStringPref(key, value)

    @JvmStatic
    fun a0(preferences: SharedPreferences, key: String, value: Boolean) = preferences.putBooleanPref(key, value)

    private val skippableItem by lazy {
        Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt").declaredMethods
            .first { it.name.startsWith("SkippableItem") }.apply { isAccessible = true }
    }

    /**
     * The lazy layout's item [index] of [itemProvider], under the saveable state holder [holder] and
     * [key] (both as their stable wrappers), composed with [composer].
     */
    @JvmStatic
    fun o(itemProvider: Q.y_2?, holder: Any?, index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        skippableItem.invoke(null, itemProvider, holder, index, key, composer, changed)
    }
}
