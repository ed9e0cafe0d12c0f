// Stand-in for the Auth0 SDK's networking client (the SDK isn't served): it sends a request's options to a URL
// over HttpURLConnection and gives the answer's status, body and headers (ServerResponse).
package network

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import options.RequestOptions
import org.json.JSONObject

class NetworkClient(private val timeoutMillis: Int = 10_000) {
    fun load(url: String, options: RequestOptions): ServerResponse {
        val isGet = options.method == "GET"
        val query = options.parameters.entries.joinToString("&") { (name, value) ->
            URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
        }
        val target = if (isGet && query.isNotEmpty()) "$url?$query" else url
        val connection = URL(target).openConnection() as HttpURLConnection
        connection.connectTimeout = timeoutMillis
        connection.readTimeout = timeoutMillis
        connection.requestMethod = options.method
        for ((name, value) in options.headers) connection.setRequestProperty(name, value)
        if (!isGet) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(JSONObject(options.parameters).toString().toByteArray()) }
        }
        val status = connection.responseCode
        val body = (if (status in 200..299) connection.inputStream else connection.errorStream)
            ?: ByteArrayInputStream(ByteArray(0))
        return ServerResponse(status, body, connection.headerFields)
    }
}

class ServerResponse(
    @JvmField val statusCode: Int,
    @JvmField val body: InputStream,
    @JvmField val headers: Map<String?, List<String?>?>,
) {
    /** Whether the answer's content type is JSON. */
    fun isJson(): Boolean =
        headers.entries.any { (name, values) ->
            name.equals("Content-Type", ignoreCase = true) && values.orEmpty().any { it?.contains("application/json") == true }
        }
}
