// Adapter: the MoEngage SDK's Logger.Companion.log (the stand-in Oa.g_2's companion a) under the name
// app/ui/callbacks3/CallbackDispatcher.kt uses; a message supplier of any type is shown by its toString.
package logging

import Oa.g_2

object LogExtensions {
    @JvmStatic
    fun log(logger: g_2, level: Int, throwable: Throwable?, extra: Any?, message: () -> Any, mask: Int) =
        g_2.a(logger, level, throwable, extra, { message().toString() }, mask)
}
