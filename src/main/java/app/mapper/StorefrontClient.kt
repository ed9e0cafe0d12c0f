/*
 * Sends each GraphQL call as one blocking POST on the caller's thread: toJson converts the
 * variables, and the answer's data object and error messages become a GraphResponse. The endpoint
 * is fixed at construction, so a later change to the property reaches only clients built
 * afterwards.
 */
package app.mapper

import api.GraphResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The Storefront GraphQL endpoint over OkHttp: each [execute] posts {query, variables} to
 * `<baseUrl>api/graphql.json` and decodes the answer. The base URL is a setting: the system
 * property [BASE_URL_PROPERTY] when set, else [DEFAULT_BASE_URL].
 */
class StorefrontClient(
    private val okHttpClient: OkHttpClient = OkHttpClient(),
    baseUrl: String = configuredBaseUrl(),
) : ProductMapper {
    /**
     * Adds the slash only when missing: "host" and "host/" both give host/api/graphql.json.
     */
    private val endpoint = (if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/") + "api/graphql.json"

    override fun execute(query: String, variables: Map<String, Any?>): GraphResponse {
        val body = JsonObject(mapOf("query" to JsonPrimitive(query), "variables" to toJson(variables)))
        val request = Request.Builder()
            .url(endpoint)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        // use closes the response on every path, also when a non-2xx status throws.
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Storefront API answered ${response.code} for $endpoint")
            // A missing body becomes empty text, which is not a JSON object and so throws.
            val root = Json.parseToJsonElement(response.body?.string().orEmpty()).jsonObject
            // Each error gives its message text, or its whole JSON when it has none; no errors
            // array gives an empty list.
            val errors = (root["errors"] as? JsonArray)?.mapTo(ArrayList()) {
                (it as? JsonObject)?.get("message")?.jsonPrimitive?.contentOrNull ?: it.toString()
            } ?: ArrayList()
            // data is null when absent or not an object.
            return GraphResponse(root["data"] as? JsonObject, errors)
        }
    }

    /**
     * Converts recursively; map keys become their toString, and any unlisted type is sent as its
     * string.
     */
    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
        is Iterable<*> -> JsonArray(value.map(::toJson))
        else -> JsonPrimitive(value.toString())
    }

    companion object {
        const val BASE_URL_PROPERTY = "venn.storefront.baseUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8081/"

        @JvmStatic
        fun configuredBaseUrl(): String =
            System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
    }
}
