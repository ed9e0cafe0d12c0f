package content

import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import kotlin.jvm.internal.Lambda
import labels.Labels

/**
 * A slot of a screen's navigation bar; [role] picks what [value] is. Roles 2 and 3 (a screen's
 * fragment) are the bar's back button, leaving the screen as the system back does; roles 4, 15, 25,
 * 27 and 28 (the transactions, settings, subscription management, booking and appointment themes,
 * null for none) are the bar's title: the title label of the theme's navigation bar.
 */
class ThemedContent(private val value: Any?, private val role: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (role) {
            2, 3 -> {
                val fragment = value as Fragment
                Labels.label(
                    null, null, 0, 0, "‹", null, null, null, BackAction(fragment), null, false, 0, null, false, "Back",
                    composer, 0, 0, 0,
                )
            }
            4 -> title((value as TransactionsTheme?)?.navigationBar, composer)
            15 -> title((value as SettingsTheme?)?.navigationBar, composer)
            25 -> title((value as SubscriptionManagementTheme?)?.navigationBar, composer)
            27, 28 -> title((value as AppointmentTheme?)?.navigationBarTheme, composer)
            else -> error("No navigation bar slot role $role")
        }
    }

    private fun title(bar: NavigationBarTheme?, composer: Composer) {
        val theme = bar?.title
        Labels.label(null, null, 0, 0, theme?.text, theme, null, null, null, null, false, 0, null, false, null, composer, 0, 0, 0)
    }
}

/** Leaves [fragment]'s screen through the activity's back dispatcher. */
private class BackAction(private val fragment: Fragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
