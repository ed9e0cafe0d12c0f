// Plumbing shared by the stand-in servers in this folder (PlatformApiServer, StorefrontServer): an HTTP
// server on 127.0.0.1 with its start and stop, JSON answers, and reading a state file from a path or the
// class path.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonElement
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * [start] listens on 127.0.0.1 at the given port (0 picks a free one) and hands every request to
 * [handle]; [baseUrl] is what the app's base URL setting should name.
 */
abstract class LoopbackServer<S : LoopbackServer<S>>(private val name: String) {
    private var server: HttpServer? = null

    val port: Int
        get() = server?.address?.port ?: error("The $name is not running")

    val baseUrl: String
        get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): S {
        check(server == null) { "Already running" }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, name).apply { isDaemon = true } }
            createContext("/") { exchange ->
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
        @Suppress("UNCHECKED_CAST")
        return this as S
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    protected abstract fun handle(exchange: HttpExchange)

    protected fun HttpExchange.sendJson(status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }
}

/** The text of the state file at [path] when that file exists, else of the class path resource of that name. */
fun readStateText(path: String): String? {
    val file = File(path)
    return if (file.isFile) file.readText() else LoopbackServer::class.java.classLoader.getResource(path.removePrefix("/"))?.readText()
}
