// Adapter: the chat SDK's repackaged OkHttp Dns is OkHttp's (com.squareup.okhttp3:okhttp); b(hostname) is its
// SYSTEM lookup.
package io.channel.okhttp3

interface Dns : okhttp3.Dns {
    companion object {
        @JvmStatic
        fun b(hostname: String): List<java.net.InetAddress> = okhttp3.Dns.SYSTEM.lookup(hostname)
    }
}
