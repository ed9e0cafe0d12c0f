// Adapter: Sentry's ILogger under a second minified name (the options' logger); b hands on to
// ILogger.log(level, throwable, message, args).
package io.sentry

interface t0 : ILogger {
    fun b(level: SentryLevel, throwable: Throwable, message: String, vararg args: Any?) =
        log(level, throwable, message, *args)
}
