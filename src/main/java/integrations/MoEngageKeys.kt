package integrations

/** The MoEngage app id from the resources; empty means MoEngage is off. */
object MoEngageKeys {
    @JvmStatic
    @Volatile
    var appId: String = ""

    /** [appId] under the name the trackers read it by. */
    @JvmStatic
    val apiKey: String get() = appId
}
