package integrations

import eventlog.EventRecorder

/**
 * The Facebook application id and client token from the resources, and the app events logger made
 * once the SDK is set up (null while Facebook is off).
 */
object FacebookKeys {
    @JvmStatic
    @Volatile
    var applicationId: String = ""

    @JvmStatic
    @Volatile
    var clientToken: String = ""

    @JvmStatic
    @Volatile
    var logger: EventRecorder? = null
}
