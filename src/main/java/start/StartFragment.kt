package start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.media.Media3Cache
import app.navigation.Router
import app.ui.compose3.ComposeLambda
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.startscreen.presentation.StartFragmentViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.theme.StyledTheme
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import kotlinx.coroutines.launch
import routes.LoginRouterType
import startscreen.StartScreenItem

/**
 * The start screen (ComposeLambda role 7): the home screen choices of the config's start links,
 * a tap storing the choice and opening it ([StartFragmentViewModel]), and the login, sign-up and
 * guest ways in.
 */
class StartFragment : BaseFragment() {
    val viewModel: StartFragmentViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    val media3Cache: Media3Cache by lazy { Media3Cache(requireContext().applicationContext) }

    private val router: Router
        get() = (requireActivity() as MainActivity).router

    override fun getScreenName(): String = "startScreen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.linkHandler.links.collect { link -> (requireActivity() as MainActivity).buttonLinker.handleLink(link) }
        }
        val config = router.configSource
        val style = config.getConfig().screenConfigurations[ScreenConfigurations.StartScreen]
        val items = config.getConfig().startScreenLinks.map { StartScreenItem(it) }
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeLambda(StyledTheme(style, config.themeConfig().startScreenTheme), items, this@StartFragment, 7)
                    .invoke(PaddingValues(), currentComposer, 0)
            }
        }
    }

    fun openLogin() = router.openLogin(ToolbarStyle.BackButton, LoginRouterType.NORMAL, LoginScreenType.AppLogin)

    fun openRegister() = router.openRegistration(LoginRouterType.NORMAL, true)

    fun continueAsGuest() = goOn { router.openHome() }

    fun close() = goOn { router.goBack() }

    /** On to the start flow's next on-boarding step while there is one (as its other steps go on), else [otherwise]. */
    private fun goOn(otherwise: () -> Unit) {
        if ((requireActivity() as MainActivity).viewModel.onBoardingNavigator.hasMoreNavigation()) {
            router.navigate(OnBoardingNavType.NEXT)
        } else {
            otherwise()
        }
    }
}
