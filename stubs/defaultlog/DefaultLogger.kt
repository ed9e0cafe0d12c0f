// Stand-in for the MoEngage SDK's default logger (used where no instance is at hand), under the name
// the app uses; the SDK isn't served on Maven Central. Logs up to info under the tag "MoEngage".
package defaultlog

import sdklog.SdkLogger

object DefaultLogger {
    private val logger = SdkLogger("MoEngage", 3)

    @JvmStatic
    fun print(level: Int, error: Throwable?, payload: Any?, message: () -> String, defaults: Int) =
        SdkLogger.log(logger, level, error, payload, message, defaults)
}
