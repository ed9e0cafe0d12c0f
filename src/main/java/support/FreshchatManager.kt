package support

/** Whether the Freshchat SDK has been set up from the config in this run. */
object FreshchatManager {
    @Volatile
    var isInitialized: Boolean = false
}
