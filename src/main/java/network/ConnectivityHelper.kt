package network

import android.content.Context
import android.net.ConnectivityManager
import io.sentry.ILogger
import io.sentry.SentryLevel

/** Looks up the platform's connectivity service. */
object ConnectivityHelper {
    /** The [context]'s ConnectivityManager, or null (logged to [logger]) where the system has none. */
    @JvmStatic
    fun getConnectivityManager(context: Context, logger: ILogger): ConnectivityManager? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager == null) logger.log(SentryLevel.INFO, "ConnectivityManager is null and cannot be used.")
        return manager
    }
}
