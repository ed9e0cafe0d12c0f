package app.actions

import app.navigation.ProductActionHandler

/**
 * Click actions over a captured value; [role] picks the action. Role 1: the account header's login
 * and sign-up prompt, tapped: [capture]'s [ProductActionHandler] opens the login screen.
 */
class ActionLambda(private val capture: Any?, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            1 -> (capture as ProductActionHandler).clicked()
        }
    }
}
