package integrations

/** Whether the Zendesk Support SDK has been set up from the config in this run. */
object ZendeskManager {
    @Volatile
    var isInitialized: Boolean = false
}
