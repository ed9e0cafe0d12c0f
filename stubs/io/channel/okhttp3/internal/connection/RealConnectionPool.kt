// Adapter: the chat SDK's repackaged OkHttp connection pool, handing on to OkHttp's own (okhttp 4.12, a
// dependency): a(pool) is the pool's clean-up run, which closes the connections idle too long.
package io.channel.okhttp3.internal.connection

class RealConnectionPool(@JvmField val pool: okhttp3.internal.connection.RealConnectionPool) {
    companion object {
        @JvmStatic
        fun a(pool: RealConnectionPool): Long = pool.pool.cleanup(System.nanoTime())
    }
}
