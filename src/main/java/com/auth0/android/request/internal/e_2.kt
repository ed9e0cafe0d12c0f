/*
 * Builds one shared Gson instance in a static initializer. It registers a type adapter factory,
 * adapters for DeserializedModel, Credentials and Map of String to PublicKey, and a timestamp date
 * format.
 */
package com.auth0.android.request.internal

import com.auth0.android.result.Credentials
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.security.PublicKey
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Map
import model.DeserializedModel

abstract class e_2 {
    companion object {
        @JvmField
        val a: Gson

        init {
            // A parameterized Type is needed because the adapter registered with it applies to
            // that exact generic map type, not to the raw Map class.
            val keyType: Type =
                TypeToken.getParameterized(
                    Map::class.java,
                    String::class.java,
                    PublicKey::class.java,
                ).type
            val builderFactory = GsonBuilder()
            builderFactory.registerTypeAdapterFactory(h_2(0))
            builderFactory.registerTypeAdapter(DeserializedModel::class.java, j_2())
            builderFactory.registerTypeAdapter(Credentials::class.java, i_2(1))
            builderFactory.registerTypeAdapter(keyType, i_2(0))
            // 'Z' is quoted, so it is matched as literal text, not parsed as a time zone.
            builderFactory.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            a = builderFactory.create()
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        }
    }
}
