package integrations

/** The Ometria API token from the resources; empty means Ometria is off. */
object OmetriaKeys {
    @JvmStatic
    @Volatile
    var apiToken: String = ""
}
