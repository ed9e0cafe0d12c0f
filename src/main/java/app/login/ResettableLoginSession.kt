package app.login

import app.shared.ShopifyAccountService as CreateAccountService
import config.VennSharedPreferences as AppSharedPreferences
import core.Resettable
import app.login.api.AccountApiClient as Endpoint
import endpoint.EndpointSession

class ResettableLoginSession(
    vennEndpoint: Endpoint,
    shopifyCreateAccountService: CreateAccountService,
    loginService: io.sentry.h1_2,
    vennSharedPreferences: AppSharedPreferences,
) : Resettable {

    var session = EndpointSession()
    val resetRelay = ka.e_2.create<Unit>()

    override fun reset() {
        session = EndpointSession()
        resetRelay.accept(Unit)
    }
}
