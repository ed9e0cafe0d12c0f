// Stand-in for Sentry's Spotlight integration (not in io.sentry:sentry 8.64.0, which the build uses), with the
// members the app calls: a its options (y1_2, over SentryOptions), b their logger; A opens the POST connection that
// carries a gzipped envelope to the Spotlight URL, d reads and closes its answer and disconnects.
package io.sentry

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI

class SpotlightIntegration(@JvmField val a: y1_2?) {
    @JvmField
    val b: y1_2.Logger = a?.logger ?: y1_2.Logger(NoOpLogger.getInstance())

    companion object {
        @JvmStatic
        fun A(url: String?): HttpURLConnection = (URI(url).toURL().openConnection() as HttpURLConnection).apply {
            readTimeout = 1000
            connectTimeout = 1000
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Encoding", "gzip")
            setRequestProperty("Content-Type", "application/x-sentry-envelope")
            setRequestProperty("Accept", "application/json")
            setRequestProperty("Connection", "close")
            connect()
        }

        @JvmStatic
        fun d(connection: HttpURLConnection) {
            try {
                connection.inputStream.close()
            } catch (ignored: IOException) {
            } finally {
                connection.disconnect()
            }
        }
    }
}
