// Stand-in for the MoEngage SDK's Logger (com.moengage.core.internal.logger.Logger), which can't be
// had: print() writes the message at the SDK's log level to logcat under the SDK's tag.
package app.logging

import android.util.Log

object Logger {
    /**
     * [logLevel] is the SDK's: 1 error, 2 warning, 3 info, 4 debug, 5 verbose; 0 writes nothing.
     */
    @JvmStatic
    fun print(logLevel: Int = 3, throwable: Throwable? = null, message: () -> String) {
        val priority = when (logLevel) {
            1 -> Log.ERROR
            2 -> Log.WARN
            3 -> Log.INFO
            4 -> Log.DEBUG
            5 -> Log.VERBOSE
            else -> return
        }
        val text = message()
        Log.println(priority, "MoEngage", if (throwable != null) text + "\n" + Log.getStackTraceString(throwable) else text)
    }

    /** [print] under the name the SDK's utilities (VennComposables' getAndroidId) call it by. */
    @JvmStatic
    fun log(logLevel: Int = 3, throwable: Throwable? = null, message: () -> String) = print(logLevel, throwable, message)
}
