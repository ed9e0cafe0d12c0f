/*
 * Routes zero-argument login screen actions to the fragment through one class. A fixed index picks
 * the action. Some indexes clear the error, submit with one of three VennStyles values, skip, or
 * navigate. Others read required fragment arguments, so they fail with IllegalArgumentException
 * when a key is missing. Several indexes repeat the same action: 0, 3, 7 and 10 all clear the
 * error, and 5, 9 and 13 all skip. The post-login exit runs in indexes 6 and 14. It first may show
 * the notifications route, then closes the screen or goes home.
 */
package app.login

import routes.LoginRouterType
import app.support.AppHelpers
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginPreference
import forgotpassword.ForgotPasswordFragment
import kotlin.jvm.internal.Lambda

class LoginCallback0(
    val fragment: LoginFragment,
    val index: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> fragment.viewModel.setError(null)
            1 -> fragment.viewModel.submit(VennStyles.Cardano)
            2 -> fragment.router.navigateTo(ForgotPasswordFragment(), "forgot_password", true)
            3 -> fragment.viewModel.setError(null)
            4 -> fragment.viewModel.submit(VennStyles.Cardano)
            5 -> fragment.viewModel.skip()
            6 -> {
                // The notifications route is shown only when the current config's loginRedirect
                // equals "notifications". The router-type step below still runs afterwards.
                if (fragment.vennConfig.current().loginRedirect == "notifications") {
                    AppHelpers.showRouter(fragment.router, null, 3)
                }
                // Continues according to the router type the screen was opened with
                when (fragment.routerTypeLazy.value.ordinal) {
                    // Router type ordinal 0 closes the screen and 1 goes home; any other ordinal
                    // leaves the screen open.
                    0 -> fragment.router.closeScreen()
                    1 -> fragment.router.goToHome()
                }
                Unit
            }
            7 -> fragment.viewModel.setError(null)
            8 -> fragment.viewModel.submit(VennStyles.Hypatia)
            9 -> fragment.viewModel.skip()
            10 -> fragment.viewModel.setError(null)
            11 -> fragment.viewModel.submit(VennStyles.Euler)
            12 -> fragment.router.closeScreen()
            13 -> fragment.viewModel.skip()
            14 -> {
                if (fragment.vennConfig.current().loginRedirect == "notifications") {
                    AppHelpers.showRouter(fragment.router, null, 3)
                }
                when (fragment.routerTypeLazy.value.ordinal) {
                    0 -> fragment.router.closeScreen()
                    1 -> fragment.router.goToHome()
                }
                Unit
            }
            // This argument is optional: a missing key or a non-Int value yields null instead of
            // throwing.
            15 -> fragment.arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
            // The safe cast turns a missing bundle or a value of the wrong type into null, which
            // the elvis then turns into an exception whose message is the key.
            16 -> fragment.arguments?.get("BUNDLE_LOGIN_SCREEN_TYPE") as? String ?: throw IllegalArgumentException("BUNDLE_LOGIN_SCREEN_TYPE")
            17 -> fragment.arguments?.get("BUNDLE_LOGIN_PREFERENCE") as? LoginPreference ?: throw IllegalArgumentException("BUNDLE_LOGIN_PREFERENCE")
            18 -> fragment.arguments?.get("router_type") as? LoginRouterType ?: throw IllegalArgumentException("router_type")
            19 -> fragment.arguments?.get("BUNDLE_TOOLBAR_TYPE") as? String ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE")
            else -> fragment
        }
}
