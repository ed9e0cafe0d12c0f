package app.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sdk.IntegrationMeta
import sdk.IntegrationModule
import java.util.UUID

object AppUtils {
    /**
     * [json] indented by four spaces for log output. Text that is neither a JSON object nor a
     * JSON array comes back unchanged.
     */
    fun prettyPrintJson(json: String): String =
        try {
            if (json.trimStart().startsWith("[")) JSONArray(json).toString(4) else JSONObject(json).toString(4)
        } catch (e: JSONException) {
            json
        }

    /** The analytics SDK's modules (name and entry class) that the app may hold. */
    private val sdkModules = listOf(
        "core" to "sdk.AnalyticsClient",
        "pushbase" to "pushbase.PushBaseHelper",
    )

    /**
     * The SDK modules present in this build: each whose entry class loads, with the version of its
     * package when the jar names one, else "".
     */
    fun getIntegrations(): List<IntegrationMeta> =
        sdkModules.mapNotNull { (name, className) ->
            val moduleClass = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
            moduleClass?.let {
                IntegrationMeta(IntegrationModule(name), it.`package`?.implementationVersion ?: "", false)
            }
        }

    /** A new random id (a UUID) for a batch or request. */
    fun getRandomId(): String = UUID.randomUUID().toString()
}
