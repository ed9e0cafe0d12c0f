package tracking

/**
 * The AppsFlyer dev key from the resources. MainApplication sets it at start; empty means
 * AppsFlyer is off, and callers skip logging events then.
 */
object AppsFlyerTracker {
    @JvmStatic
    @Volatile
    var devKey: String = ""
}
