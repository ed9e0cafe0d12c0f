// Stand-in for the Facebook SDK's settings (its FacebookSdk), under the name the app uses; the
// Facebook SDK isn't used here. It holds the ids the app configures; nothing is sent.
package socialsdk

object SocialSdk {
    @JvmStatic
    @Volatile
    var enabled: Boolean = false

    @JvmStatic
    @Volatile
    var applicationId: String? = null

    @JvmStatic
    @Volatile
    var clientToken: String? = null
}
