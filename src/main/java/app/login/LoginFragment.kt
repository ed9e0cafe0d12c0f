/*
 * Hosts the login or registration screen: it inflates and binds a layout, wires two back buttons,
 * and fills a container with Compose content built from the screen's style in the app config. How
 * the screen behaves depends on fragment arguments, which are read lazily on first use. If the
 * arguments ask for sign-up, onViewCreated puts the view model in sign-up state before it sets the
 * content. The binding exists only between onViewCreated and onDestroyView.
 */
package app.login

import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorravex.android.R
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginScreenType
import javax.inject.Inject
import okhttp3.OkHttpClient
import app.prefs.ShopifySharedPreferences
import app.navigation.ProductActionHandler
import config.VennConfig
import app.databinding.FragmentLogin
import app.navigation.OnBoardingNavigator
import app.navigation.Router
import app.fonts.Typefaces

/**
 * Entry point to the login or registration screen.
 */
class LoginFragment : BaseFragment() {
    /**
     * Set in onViewCreated and cleared in onDestroyView. The binding!! calls in onViewCreated
     * depend on the assignment there coming first.
     */
    var binding: FragmentLogin? = null

    @Inject
    lateinit var composeState: Typefaces

    @Inject
    lateinit var authManager: ShopifySharedPreferences

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var themeConfig: ProductActionHandler

    @Inject
    lateinit var navigationHelper: OnBoardingNavigator

    /**
     * Read once on first use. Throws if the arguments bundle or the "BUNDLE_LOGIN_SCREEN_TYPE" entry is missing.
     */
    private val loginTypeName by lazy { requireArguments().getString("BUNDLE_LOGIN_SCREEN_TYPE")!! }
    private val loginPreferenceLazy by lazy {
        // A missing value, or one that is not a LoginPreference, falls back to Login, so only an
        // explicit Signup starts the screen in sign-up mode.
        requireArguments().getSerializable("BUNDLE_LOGIN_PREFERENCE") as? LoginPreference ?: LoginPreference.Login
    }
    private val styleLazy by lazy { VennStyles.getStyle(vennConfig.appConfig(), ScreenConfigurations.LoginScreen) }
    /**
     * Both flags default to false when the key is absent, but reading them still throws if the
     * fragment has no arguments bundle.
     */
    private val showBackLazy by lazy {
        requireArguments().getBoolean("show_back", false)
    }
    private val loginOnlyLazy by lazy {
        requireArguments().getBoolean("login_only", false)
    }

    val viewModel: LoginViewModel by viewModels()

    override fun shouldShowBack(): Boolean {
        // AppLogin is the only screen type that hides back. Any type name that is not a
        // LoginScreenType constant makes valueOf throw here.
        return loginScreenType != LoginScreenType.AppLogin
    }

    override fun getScreenName() = "login"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_login,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access throws until the next onViewCreated.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLogin.bind(view)
        if (loginPreferenceLazy == LoginPreference.Signup) {
            // Open straight in sign-up mode with the sign-up fields loaded
            val model = viewModel
            val preference = AuthMode.Signup
            // Replaces the whole view model state, so earlier state is overwritten each time the
            // view is created with the Signup argument.
            model._uiState.value = LoginRegisterState(
                false,
                false,
                preference,
                emptyList(),
                model.createFields(preference)
            )
            val vennStyle = VennStyles.getStyle(vennConfig.appConfig(), ScreenConfigurations.LoginScreen)
            // Only the Einstein style loads checkboxes. Other styles add nothing beyond the state
            // set above.
            when (vennStyle) {
                VennStyles.Einstein -> {
                    model.loadCheckboxes(
                        preference,
                        vennStyle
                    )
                }

                else -> {

                }
            }
        }
        val style = VennStyles.getStyle(vennConfig.appConfig(), ScreenConfigurations.LoginScreen)

        // Both buttons go through the activity's back dispatcher, so registered back callbacks
        // handle them the same way as a system back press.
        binding!!.backBtn.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding!!.backBtnArrowless.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Set after the sign-up seeding, so that state is already in place when the screen is
        // composed.
        binding!!.container.setContent {
            LoginScreen(
                fragment = this@LoginFragment,
                style = style
            )
        }
    }

        /**
         * Parsed again on every read.
         */
        val loginScreenType: LoginScreenType
        get() = LoginScreenType.valueOf(loginTypeName)

    /** The router type the screen was opened with (its "router_type" argument), read on first use. */
    val routerTypeLazy: Lazy<routes.LoginRouterType> = lazy { LoginCallback0(this, 18).invoke() as routes.LoginRouterType }
}
