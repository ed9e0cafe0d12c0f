package engagement

/** The Exponea API key from the resources; empty means Exponea is off. */
object ExponeaKeys {
    @JvmStatic
    @Volatile
    var apiKey: String = ""

    /** [apiKey] under the name the trackers read it by. */
    @JvmStatic
    val token: String get() = apiKey

    /** [apiKey] under the name the discover screen's new-in tracking reads it by. */
    @JvmStatic
    val projectToken: String get() = apiKey
}
