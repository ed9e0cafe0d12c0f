package onboarding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.compose3.ComposeLambda
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.theme.StyledTheme
import labels.invokeComposable
import start.StartFragment
import startscreen.StartScreenItem

/** The start screen's body for [fragment]: its links in the start screen's style (compose3's ComposeLambda 7). */
class StartScreenContent(private val fragment: StartFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        val config = (fragment.requireActivity() as MainActivity).router.configSource
        val style = config.getConfig().screenConfigurations[ScreenConfigurations.StartScreen]
        val items = config.getConfig().startScreenLinks.map { StartScreenItem(it) }
        ComposeLambda(StyledTheme(style, config.themeConfig().startScreenTheme), items, fragment, 7)
            .invoke(PaddingValues(), currentComposer, 0)
    }
}

/** What the start screen does with an on-boarding step asked for ([kind] 0): the Router takes it. */
class StartScreenCallbacks(private val fragment: StartFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) = (fragment.requireActivity() as MainActivity).router.navigate(event as OnBoardingNavType)
}
