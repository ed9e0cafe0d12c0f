// Adapter: the MoEngage SDK's Logger.Companion.log (the stand-in Oa.g_2's companion a) under the name
// io.sentry.h1_2 uses; message suppliers that give Any are turned into text first.
package logging

import Oa.g_2

object Executor {
    @JvmStatic
    fun log(logger: g_2, level: Int, throwable: Throwable?, extra: Any?, message: () -> Any, mask: Int) =
        g_2.a(logger, level, throwable, extra, { message().toString() }, mask)
}
