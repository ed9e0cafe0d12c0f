package integrations

import com.auth0.android.Auth0

/**
 * The Auth0 single sign-on set-up that MainActivity makes from the config: the app's [clientId]
 * and [domain], and the [account] built from them. All stay null while the config gives no SSO.
 */
object SsoManager {
    @Volatile
    var clientId: String? = null

    @Volatile
    var domain: String? = null

    @Volatile
    var account: Auth0? = null
}
