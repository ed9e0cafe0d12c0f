// Stand-in for the Auth0 SDK's JsonRequiredTypeAdapterFactory (minified h_2, role 0), which Maven
// Central doesn't serve: a Gson factory that fails the read of an object whose [JsonRequired]
// fields came back null. Types without such fields are read as Gson would read them.
package com.auth0.android.request.internal

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/** Marks a field that a JSON answer must fill. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonRequired

class h_2(@JvmField val kind: Int) : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val required = generateSequence<Class<*>>(type.rawType) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }
            .filter { it.isAnnotationPresent(JsonRequired::class.java) }
            .onEach { it.isAccessible = true }
            .toList()
        if (required.isEmpty()) return null
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            override fun read(reader: JsonReader): T {
                val value = delegate.read(reader)
                if (value == null) return value
                for (field in required) {
                    if (field.get(value) == null) {
                        throw JsonParseException("Missing required attribute ${field.name}")
                    }
                }
                return value
            }
        }
    }
}
