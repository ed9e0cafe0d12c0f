package engagement

/** The Exponea API key from the resources; empty means Exponea is off. */
object ExponeaKeys {
    @JvmStatic
    @Volatile
    var apiKey: String = ""
}
