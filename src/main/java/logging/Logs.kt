package logging

import android.util.Log

/** The app's warning log. */
object Logs {
    /** Logs [message] under [tag] as a warning. */
    @JvmStatic
    fun logMessage(tag: String, message: String) {
        Log.w(tag, message)
    }
}
