package integrations

/** The Ometria API token from the resources; empty means Ometria is off. */
object OmetriaKeys {
    @JvmStatic
    @Volatile
    var apiToken: String = ""

    /** [apiToken] under the name the trackers read it by. */
    @JvmStatic
    val apiKey: String get() = apiToken

    /** [apiToken] under the name the discover screen's new-in tracking reads it by. */
    @JvmStatic
    val token: String get() = apiToken

    /** The Ometria client once MainApplication has set it up, else null. */
    @JvmStatic
    val client: tracking.TrackingClient? get() = tracking.TrackingClient.instanceLazy.value.sharedInstance
}
