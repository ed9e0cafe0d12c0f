/*
 * Hosts the account screen as a Compose view and refreshes its state each time it resumes.
 * Injected services sit in lateinit fields that other account classes read, so they must be set
 * before the view is created. onResume rewrites the view model's ui state from stored customer
 * data and app config. For email OTP sign-in it then starts a loader on the IO dispatcher. Bundle
 * arguments decide whether the navigation bar shows and which tab bar item is current.
 */
package app.account

import base.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account.presentation.AccountUiState
import app.account.presentation.EmailOtpLoader
import app.compose.lambdas.ComposableBlock
import app.navigation.ProductActionHandler
import config.VennConfig
import config.VennSharedPreferences
import config.customer
import app.fonts.Typefaces
import app.media.Media3Cache
import app.navigation.Router
import app.account.AccountScreenRoot
import app.toolbar.ToolbarHandler
import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import com.dorravex.model.config.AuthType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountFragment : BaseFragment() {
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vennConfig: VennConfig

    lateinit var router: Router

    lateinit var buttonLinker: ProductActionHandler

    lateinit var vennSharedPreferences: VennSharedPreferences

    lateinit var toolbarHandler: ToolbarHandler

    lateinit var typefaces: Typefaces

    lateinit var media3Cache: Media3Cache

    val viewModel: AccountScreenViewModel by viewModels()

    /**
     * Defaults to true when the argument is missing or is not a Boolean. It is read once and
     * cached.
     */
    private val showNavigationBar by lazy {
        arguments?.get("show_navigation_bar") as? Boolean ?: true
    }
    /**
     * Null when the argument is absent or is not an Int.
     */
    private val tabBarItemId: Int? by lazy {
        val value: Any? = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID")
        if (value is Int) value else null
    }
    override fun shouldShowNavigationBar(): Boolean = showNavigationBar
    override fun getTabName(): String {
        return "account"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Copied into the inherited currentTabBarItemId on every attach, before the view is
        // created.
        currentTabBarItemId = tabBarItemId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The root content is AccountScreenRoot kind 3, wrapped in a composable block.
        composeView.setContent(ComposableBlock(694763625, AccountScreenRoot(this, 3), true))
        return composeView
    }

    override fun onResume() {
        super.onResume()
        val model = this.viewModel
        model.uiState.update {
            val preferences = model.vennSharedPreferences
            // With no stored customer the name is empty and logout is hidden. For example,
            // showLogout true with no customer gives false.
            val firstName = preferences.customer?.firstName ?: ""
            val config = model.vennConfig
            val showLogout = config.appConfig.showLogout
            val state = AccountUiState(firstName, showLogout && preferences.customer != null)
            // Guests see the logged-out profile when that profile is enabled
            val showLoggedOutProfile = !model.sessionManager.isLoggedIn() && config.appConfig.isGuestProfileEnabled
            state.copy(showLoggedOutProfile = showLoggedOutProfile)
        }
        val otpModel = this.viewModel
        // The OTP loader runs only for the email OTP authentication type, and it is launched again
        // on every resume.
        if (otpModel.vennConfig.appConfig.authenticationType == AuthType.emailOTP) {
            otpModel.viewModelScope.launch(Dispatchers.IO, block = EmailOtpLoader(otpModel))
        }
    }

    /** The app's analytics, as the loyalty click (LoyaltyLionLambda kind 1) reads them. */
    fun analytics(): analytics.AnalyticsRepository = appComponent().translationStore.get() as analytics.AnalyticsRepository

    /** The loyalty dashboard's address builder (its I() the address's path). */
    val loyaltyLionRequestFactory: io.sentry.internal.debugmeta.c_2 get() = appComponent().createDebugMetaLoader()

    /** The device's constants. */
    val appConstants: constants.AppConstants get() = appComponent().createDeviceInfo()

    /** [router] under the name the loyalty click calls. */
    fun router(): Router = router

    /**
     * Throws ClassCastException if the application is not MainApplication or its component is not
     * AppComponent.
     */
    private fun appComponent() =
        (requireActivity().application as com.dorravex.android.application.MainApplication).component() as app.di.generated.AppComponent
}
