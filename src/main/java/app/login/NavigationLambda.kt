/*
 * Runs one of the notifications screen's actions, chosen by index. Index 0 steps onboarding back.
 * Index 1 marks notifications as managed and opens the system notification settings for this app's
 * package. Any other index returns the router type from the fragment's arguments.
 */
package app.login

import android.content.Intent
import android.provider.Settings
import com.dorravex.model.shared.OnBoardingNavType
import routes.LoginRouterType

class NavigationLambda  (private val index: Int, internal val fragment: NotificationsFragment) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when(index) {
            0 -> fragment.router.navigate(OnBoardingNavType.PREV)
            1 -> {
                fragment.vennSharedPreferences.setNotificationsManaged()
                fragment.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    fragment.activity?.baseContext?.packageName
                                                                                                    ))
            }
            else -> {
                val lastArg = fragment.arguments
                // The value is read from the "router_type" key. A missing bundle, a missing key or
                // a value of another type all end in IllegalArgumentException.
                val lastResult: Any? = lastArg?.get("router_type")
                val lastOpt = lastResult as? LoginRouterType
                return lastOpt ?: throw IllegalArgumentException("router_type")
            }
        }
        // Indexes 0 and 1 return Unit.
        return Unit
    }
}
