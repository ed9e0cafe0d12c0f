// Stand-in for the MoEngage SDK's core utilities, under the name the app uses; the SDK isn't served
// on Maven Central.
package sdkutils

import android.content.Context
import android.content.pm.ApplicationInfo
import config.AppConfig
import contexts.ContextHolder

object SdkUtils {
    @JvmStatic
    fun applicationContextOf(context: Context): Context = context.applicationContext ?: context

    /** TEST is debug, LIVE is not; DEFAULT follows whether the app is debuggable. */
    @JvmStatic
    fun isDebug(mode: AppConfig.Mode): Boolean = when (mode) {
        AppConfig.Mode.TEST -> true
        AppConfig.Mode.LIVE -> false
        AppConfig.Mode.DEFAULT -> {
            val info = ContextHolder.context?.applicationInfo
            info != null && info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        }
    }
}
