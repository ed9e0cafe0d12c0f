// Stand-in for the MoEngage SDK's logger, under the name the app uses; the SDK isn't served on Maven
// Central. Writes to android.util.Log under the tag "MoEngage", up to the configured level.
package sdklog

import android.util.Log

class SdkLogger(val tag: String, val level: Int) {
    companion object {
        /**
         * Logs [message] at [level] (1 error, 2 warn, 3 info, 4 debug, 5 verbose). [defaults] says
         * which of the first three arguments were left at their defaults (bit 1 the level: info;
         * bit 2 the throwable: none); [payload] is not logged.
         */
        @JvmStatic
        fun log(logger: SdkLogger, level: Int, error: Throwable?, payload: Any?, message: () -> String, defaults: Int) {
            val logLevel = if (defaults and 1 != 0) 3 else level
            val throwable = if (defaults and 2 != 0) null else error
            if (logLevel > logger.level) return
            val priority = when (logLevel) {
                0, 1 -> Log.ERROR
                2 -> Log.WARN
                3 -> Log.INFO
                4 -> Log.DEBUG
                else -> Log.VERBOSE
            }
            val text = message()
            Log.println(priority, logger.tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
        }
    }
}
