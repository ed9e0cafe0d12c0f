package otp

import base.BaseFragment
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.lazy.content.ActionEventCollector
import kotlinx.coroutines.launch
import androidx.fragment.app.viewModels
import app.di.generated.AppComponent
import app.navigation.Router
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.shared.OtpUserInfo
import config.VennConfig
import config.VennSharedPreferences
import javax.inject.Inject
import routes.LoginRouterType

/**
 * The OTP screen: the customer enters the code sent to the phone number of [otpUserInfo] (the
 * "BUNDLE_OTP_USERINFO" argument); a verified code logs in or signs up, and the login then moves on
 * by the login screen type it started from and by [loginMode].
 */
class OtpFragment : BaseFragment() {
    @Inject
    lateinit var sessionManager: VennSharedPreferences

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var navigator: Router

    /** Who the code is for; throws if the arguments or their "BUNDLE_OTP_USERINFO" entry are missing. */
    val otpUserInfo: OtpUserInfo by lazy { requireArguments().getSerializable("BUNDLE_OTP_USERINFO") as OtpUserInfo }

    /** [otpUserInfo] under the name that the screen's content reads it by. */
    val otpArguments: OtpUserInfo
        get() = otpUserInfo

    /** How the login flow was opened (the "router_type" argument), NORMAL when not given. */
    val loginMode: LoginRouterType by lazy {
        requireArguments().getSerializable("router_type") as? LoginRouterType ?: LoginRouterType.NORMAL
    }

    /** The title the screens opened after the login show (the "BUNDLE_TOOLBAR_TITLE_RES" argument), or null for their own. */
    val toolbarTitleRes: Int?
        get() = arguments?.takeIf { it.containsKey("BUNDLE_TOOLBAR_TITLE_RES") }?.getInt("BUNDLE_TOOLBAR_TITLE_RES")

    /** The view model, created on first read by the activity's factory, the app's. */
    val otpViewModelLazy: Lazy<OtpViewModel> = viewModels()

    val otpViewModel: OtpViewModel
        get() = otpViewModelLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The injected members, set as the screen attaches (it is opened through AppHelpers'
        // showOtpScreen, which hands over only the arguments): the activity's router, its config
        // and the app's preferences.
        val activity = requireActivity() as MainActivity
        navigator = activity.getNavigation() as Router
        vennConfig = navigator.configSource
        val component = (activity.application as MainApplication).component() as AppComponent
        sessionManager = component.settingsStore.get() as VennSharedPreferences
        currentTabBarItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The OTP login's results, while the screen lives: a login moves on, a verified sign-up
        // creates the customer, a failure shows its message.
        lifecycleScope.launch { otpViewModel.eventsView.collect(ActionEventCollector(this@OtpFragment, requireContext(), this, 0)) }
    }
}
