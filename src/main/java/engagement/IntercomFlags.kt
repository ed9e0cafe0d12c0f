package engagement

/** Whether Intercom was initialised at start (both of its keys were given). */
object IntercomFlags {
    @JvmStatic
    @Volatile
    var enabled: Boolean = false
}
