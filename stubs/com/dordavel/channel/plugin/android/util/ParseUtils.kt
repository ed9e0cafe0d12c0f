// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// JSON values as plain Java objects (an object as a map, an array as a list), and the check of a parsed count.
package com.dordavel.channel.plugin.android.util

import org.json.JSONArray
import org.json.JSONObject

object ParseUtils {
    @JvmStatic
    fun toJavaObject(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { toJavaObject(value.opt(it)) }
        is JSONArray -> (0 until value.length()).map { toJavaObject(value.opt(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    @JvmStatic
    fun isValidInt(value: Int): Boolean = value >= 0
}
