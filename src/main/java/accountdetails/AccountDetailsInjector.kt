package accountdetails

import analytics.AnalyticsRepository
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di.generated.AppComponent
import app.login.CustomerRepository
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import config.VennConfig
import config.VennSharedPreferences
import support.SupportNotificationService

/**
 * The injection of the account details screens (the container and the three styles it picks from):
 * as each is attached, its members come from the application component and the [MainActivity]
 * it is shown in.
 */
object AccountDetailsInjector : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        val activity = f.requireActivity() as MainActivity
        val component = (activity.application as MainApplication).component() as AppComponent
        val config = component.tokenProvider.get() as VennConfig
        when (f) {
            is AccountDetailsContainerFragment -> f.vennConfig = config
            is AccountDetailsFragment -> {
                f.vennConfig = config
                f.vennSharedPreferences = component.settingsStore.get() as VennSharedPreferences
                f.analyticsTracker = component.translationStore.get() as AnalyticsRepository
                f.customerService = component.shortcutStore.get() as CustomerRepository
                f.supportNotificationService = SupportNotificationService(f.vennSharedPreferences)
            }
            is AccountDetailsFragment2 -> {
                f.vennConfig = config
                f.localeUtil = activity.accountDetailsActions
                f.buttonLinker = activity.buttonLinker
            }
            is AccountDetailsFragmentAlt -> {
                f.vennConfig = config
                f.localeUtil = activity.accountDetailsActions
            }
        }
    }

    /** Opens the account details container on [fragmentManager]'s screens ([show] pushes it). */
    fun open(fragmentManager: FragmentManager, show: (Fragment) -> Unit) {
        fragmentManager.unregisterFragmentLifecycleCallbacks(this)
        fragmentManager.registerFragmentLifecycleCallbacks(this, true)
        show(AccountDetailsContainerFragment())
    }
}
