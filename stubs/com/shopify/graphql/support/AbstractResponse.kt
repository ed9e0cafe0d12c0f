// Stand-in for the Shopify Buy SDK's AbstractResponse (com.shopify.graphql.support; the SDK is not
// on Maven Central): one object of a GraphQL answer, its fields read by name with get(); `a` is
// get() under the minified name that Wb.* callers use.
package com.shopify.graphql.support

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

open class AbstractResponse(val responseData: JsonObject) {
    /**
     * The field's value: null, a String, Boolean or number, an [ID] for "id", a typed object for an
     * object field ([objectField]) and a List of those for a list field.
     */
    fun get(field: String): Any? = convert(field, responseData[field])

    fun a(field: String): Any? = get(field)

    /** The typed object that an object (or list element) under [field] becomes. */
    protected open fun objectField(field: String, json: JsonObject): Any = AbstractResponse(json)

    private fun convert(field: String, value: JsonElement?): Any? = when (value) {
        null, JsonNull -> null
        is JsonObject -> objectField(field, value)
        is JsonArray -> value.map { convert(field, it) }
        is JsonPrimitive -> when {
            value.isString -> if (field == "id") ID(value.content) else value.content
            else -> value.booleanOrNull ?: value.longOrNull ?: value.doubleOrNull
        }
    }

    override fun toString(): String = responseData.toString()
}
