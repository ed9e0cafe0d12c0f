/*
 * Keeps a replaceable endpoint session; reset swaps in a fresh one and then signals the relay.
 */
package app.login

import app.shared.ShopifyAccountService
import config.VennSharedPreferences
import core.Resettable
import app.login.api.AccountApiClient
import endpoint.EndpointSession

class ResettableLoginSession(
    vennEndpoint: AccountApiClient,
    shopifyCreateAccountService: ShopifyAccountService,
    loginService: io.sentry.h1_2,
    vennSharedPreferences: VennSharedPreferences,
) : Resettable {

    var session = EndpointSession()
    val resetRelay = ka.e_2.create<Unit>()

    override fun reset() {
        // Assigning first means anything reacting to the relay sees the new session.
        session = EndpointSession()
        resetRelay.accept(Unit)
    }
}
