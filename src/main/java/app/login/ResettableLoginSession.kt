package app.login

import account.CreateAccountService
import common.AppSharedPreferences
import common.Resettable
import endpoint.Endpoint
import endpoint.EndpointSession

class ResettableLoginSession(
    vennEndpoint: Endpoint,
    shopifyCreateAccountService: CreateAccountService,
    loginService: io.sentry.h1_2,
    vennSharedPreferences: AppSharedPreferences,
) : Resettable {

    var session = EndpointSession()
    val resetRelay = ka.e_2<Unit>()

    override fun reset() {
        session = EndpointSession()
        resetRelay.accept(Unit)
    }
}
