/*
 * Forwards a credential field and its new text to the view model's updateField; both casts throw
 * on wrong argument types.
 */
package app.login

import kotlin.jvm.internal.Lambda

class LoginCallback2(
    val fragment: LoginFragment,
    val index: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(
        p0: Any?,
        p1: Any?,
    ) {
        val type = p0 as CredentialField
        val value = p1 as String
        fragment.viewModel.updateField(type, value)
    }
}
