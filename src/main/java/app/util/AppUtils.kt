package app.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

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
}
