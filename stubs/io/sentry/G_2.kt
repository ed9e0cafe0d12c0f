// Adapter: Sentry's ILogger under its minified name; g and b hand on to ILogger.log.
package io.sentry

interface G_2 : ILogger {
    /** log(level, message, args) */
    fun g(level: SentryLevel, message: String, vararg args: Any?) = log(level, message, *args)

    /** log(level, throwable, message, args) */
    fun b(level: SentryLevel, throwable: Throwable, message: String, vararg args: Any?) =
        log(level, throwable, message, *args)
}
