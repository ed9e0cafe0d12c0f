package integrations

/** The Klaviyo public API key, set at start only when the resources give one. */
object KlaviyoKeys {
    @JvmStatic
    @Volatile
    var apiKey: String = ""
}
