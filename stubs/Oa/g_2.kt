// Stand-in, under its minified name, for the MoEngage SDK's Logger (the SDK can't be had): a writes
// a lazily built message to android.util.Log; a's mask marks the defaulted arguments (bit 0: the
// level, which then is 5, verbose).
package Oa

import android.util.Log

class g_2(@JvmField val tag: String) {
    fun log(level: Int, throwable: Throwable?, message: () -> String) {
        val priority = when (level) {
            1 -> Log.ERROR
            2 -> Log.WARN
            3 -> Log.INFO
            4 -> Log.DEBUG
            else -> Log.VERBOSE
        }
        if (!Log.isLoggable(tag, priority)) return
        Log.println(priority, tag, message() + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    companion object {
        @JvmStatic
        fun a(logger: g_2, level: Int, throwable: Throwable?, extra: Any?, message: Function0<String>, mask: Int) {
            logger.log(if (mask and 1 != 0) 5 else level, if (mask and 2 != 0) null else throwable, message)
        }

        /** [a] under the name MainApplication uses (as sdklog.SdkLogger). */
        @JvmStatic
        fun log(logger: g_2, level: Int, throwable: Throwable?, extra: Any?, message: Function0<String>, mask: Int) =
            a(logger, level, throwable, extra, message, mask)

        /** [a] for a message of any type, shown by its toString. */
        @JvmStatic
        @JvmName("aAny")
        fun a(logger: g_2, level: Int, throwable: Throwable?, extra: Any?, message: kotlin.jvm.functions.Function0<*>, mask: Int) =
            a(logger, level, throwable, extra, { message.invoke().toString() }, mask)
    }

    /** Logs at the default level (5, verbose) with no throwable. */
    fun log(message: () -> String) = log(5, null, message)

    /** Logs at [level] with no throwable. */
    fun log(level: Int, message: () -> String) = log(level, null, message)

    /** Logs the message followed by each of the [extras], key and value. */
    fun log(level: Int, throwable: Throwable?, extras: () -> List<logdata.LogData>, message: () -> String) =
        log(level, throwable) { message() + extras().joinToString("") { "\n${it.key}: ${it.value}" } }
}
