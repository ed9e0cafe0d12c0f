// Adapter: Sentry's SentryOptions under its minified name, as session replay's video encoder reads it: its
// logger, whose g and c hand on to ILogger.log(level, message) and ILogger.log(level, message, throwable).
package io.sentry

class y1_2(@JvmField val options: SentryOptions) {
    val logger: Logger get() = Logger(options.logger)

    class Logger(@JvmField val logger: ILogger) {
        fun g(level: SentryLevel, message: String) = logger.log(level, message)

        fun c(level: SentryLevel, message: String, throwable: Throwable?) = logger.log(level, message, throwable)
    }
}
