// Adapter: the chat SDK's repackaged OkHttp web socket, handing on to OkHttp's own (okhttp 4.12, a dependency):
// a(socket) is the writer's run, which writes the queued frames (writeOneFrame, internal: by reflection).
package io.channel.okhttp3.internal.ws

class RealWebSocket(@JvmField val socket: okhttp3.internal.ws.RealWebSocket) {
    companion object {
        @JvmStatic
        fun a(socket: RealWebSocket) {
            val write = okhttp3.internal.ws.RealWebSocket::class.java.getMethod("writeOneFrame\$okhttp")
            while (write.invoke(socket.socket) as Boolean) Unit
        }
    }
}
