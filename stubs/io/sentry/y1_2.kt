// Adapter: Sentry's SentryOptions under its minified name, as session replay's video encoder and the Spotlight
// integration read it: its logger, whose g and c hand on to ILogger.log(level, message[, args]) and
// ILogger.log(level, message, throwable); its Spotlight URL; its serializer, whose b writes an envelope.
package io.sentry

import java.io.OutputStream

class y1_2(@JvmField val options: SentryOptions) {
    val logger: Logger get() = Logger(options.logger)

    fun getSpotlightConnectionUrl() = options.spotlightConnectionUrl

    fun getSerializer(): Serializer = Serializer(options.serializer)

    class Logger(@JvmField val logger: ILogger) {
        fun g(level: SentryLevel, message: String) = logger.log(level, message)

        fun g(level: SentryLevel, message: String, vararg args: Any?) = logger.log(level, message, *args)

        fun c(level: SentryLevel, message: String, throwable: Throwable?) = logger.log(level, message, throwable)
    }

    class Serializer(@JvmField val serializer: ISerializer) {
        fun b(envelope: SentryEnvelope, out: OutputStream) = serializer.serialize(envelope, out)
    }
}
