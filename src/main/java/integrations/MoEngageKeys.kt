package integrations

/** The MoEngage app id from the resources; empty means MoEngage is off. */
object MoEngageKeys {
    @JvmStatic
    @Volatile
    var appId: String = ""
}
