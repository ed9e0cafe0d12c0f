// Adapter: the chat SDK's repackaged OkHttp logging interceptor's Logger; b(message) is its default logger,
// which logs through OkHttp's platform (com.squareup.okhttp3:okhttp).
package io.channel.okhttp3.logging

object HttpLoggingInterceptor {
    fun interface Logger {
        fun log(message: String)

        companion object {
            @JvmStatic
            fun b(message: String) = okhttp3.internal.platform.Platform.get().log(message)
        }
    }
}
