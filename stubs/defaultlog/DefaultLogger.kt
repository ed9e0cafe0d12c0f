// The MoEngage SDK's default logger (used where no instance is at hand) under the name MainApplication
// uses: hands on to the stand-in app.logging.Logger. [defaults] marks the arguments left at their
// defaults (bit 1: the level, then info; bit 2: the throwable, then none); the payload isn't logged.
package defaultlog

import app.logging.Logger

object DefaultLogger {
    @JvmStatic
    fun print(level: Int, error: Throwable?, payload: Any?, message: () -> String, defaults: Int) =
        Logger.print(if (defaults and 1 != 0) 3 else level, if (defaults and 2 != 0) null else error, message)

    /** [print] under its minified name, for a message of any type (shown by its toString). */
    @JvmStatic
    fun k(level: Int, error: Throwable?, payload: Any?, message: kotlin.jvm.functions.Function0<*>, defaults: Int) =
        print(level, error, payload, { message.invoke().toString() }, defaults)
}
