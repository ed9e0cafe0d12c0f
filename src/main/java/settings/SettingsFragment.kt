package settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.lazylist.ComposeLambda
import app.support.StringResources
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.theme.settings.SettingsTheme
import displaymode.DisplayMode
import labels.invokeComposable
import theme.VennTheme

/**
 * The settings screen: its navigation bar (ComposeLambda role 8), shown when the screen is in the
 * app's navigation ([DisplayMode.NORMAL], the argument [ARG_DISPLAY_MODE] else).
 */
class SettingsFragment : BaseFragment() {

    /** How the screen is shown. */
    val displayMode: State<DisplayMode> by lazy {
        mutableStateOf(arguments?.getString(ARG_DISPLAY_MODE)?.let(DisplayMode::valueOf) ?: DisplayMode.NORMAL)
    }

    /** The activity's link handler: the bar's options follow their links through it. */
    val buttonLinker: app.navigation.ProductActionHandler
        get() = (requireActivity() as MainActivity).buttonLinker

    override fun getScreenName(): String = "settings"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                VennTheme.wrap((requireActivity() as MainActivity).router.configSource, StringResources, false, { composer, _ ->
                    invokeComposable(composer) {
                        ComposeLambda(8, this@SettingsFragment, SettingsTheme()).invoke(currentComposer, 0)
                    }
                }, currentComposer, 0, 0)
            }
        }

    companion object {
        const val ARG_DISPLAY_MODE = "displayMode"
    }
}

/** The settings bar's actions: none of the screen's own (the bar shows its theme's options). */
object SettingsActions {
    val actions: Any? = null
}
