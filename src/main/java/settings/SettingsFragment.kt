package settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.prefs.PreferenceStore
import app.support.StringResources
import app.ui.compose3.ScreenContentLambda
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.presentation.settings.SettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import displaymode.DisplayMode
import theme.VennTheme

/**
 * The settings screen, drawn by compose3's [ScreenContentLambda] 6: its navigation bar (ComposeLambda
 * role 8), shown when the screen is in the app's navigation ([DisplayMode.NORMAL], the argument
 * [ARG_DISPLAY_MODE] else), over the settings the store offers (P1.d_2.O), or the markets screen
 * where the config gives the markets screen the style that the content picks it by. Once the
 * choices are stored the settings count as shown, and the app starts again from its launcher,
 * loading the config with them.
 */
class SettingsFragment : BaseFragment() {

    /** How the screen is shown. */
    val displayMode: State<DisplayMode> by lazy {
        mutableStateOf(arguments?.getString(ARG_DISPLAY_MODE)?.let(DisplayMode::valueOf) ?: DisplayMode.NORMAL)
    }

    /** The activity's link handler: the bar's options follow their links through it. */
    val buttonLinker: app.navigation.ProductActionHandler
        get() = (requireActivity() as MainActivity).buttonLinker

    val settingsViewModelLazy: Lazy<SettingsViewModel> = viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun getScreenName(): String = "settings"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            merge(settingsViewModelLazy.value.mutableEvents, marketsConfigViewModelLazy.value.mutableEvents).first()
            val activity = requireActivity() as MainActivity
            (activity.viewModel.preferences as PreferenceStore).sharedPreferences.edit().putBoolean("settingsShown", true).apply()
            val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return@launch
            activity.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            activity.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val config = (requireActivity() as MainActivity).router.configSource
                val style = VennStyles.getTheme(config.theme().marketsConfigTheme.orEmpty(), config.appConfig(), ScreenConfigurations.MarketsConfig)
                VennTheme.wrap(config, StringResources, false, { composer, _ ->
                    ScreenContentLambda(this@SettingsFragment, SettingsTheme(), style, 6).invoke(composer, 0)
                }, currentComposer, 0, 0)
            }
        }

    companion object {
        const val ARG_DISPLAY_MODE = "displayMode"
    }

    /** The markets screen's view model (the settings content's markets style). */
    val marketsConfigViewModelLazy: Lazy<com.dorravex.presentation.settings.MarketsConfigViewModel> = viewModels()
}

/** The settings bar's actions: none of the screen's own (the bar shows its theme's options). */
object SettingsActions {
    val actions: Any? = null
}
