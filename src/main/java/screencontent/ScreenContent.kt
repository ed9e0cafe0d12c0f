package screencontent

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bootstrap.SplashState
import com.dorravex.model.theme.brands.BrandsTheme
import kotlin.jvm.internal.Lambda
import labels.invokeComposable

/**
 * A screen's content inside its theme; [role] picks the screen, and [first], [second] and [third]
 * are what it was given. Role 7 is the product page (the fragment, its collected page state and
 * the page's ComposeView), which compose3's [app.ui.compose3.ScreenContentLambda] draws. Role 2 is the brands screen's top bar (the
 * fragment, the brands theme, the top bar it was opened with); role 17 the splash screen's content (the activity, its config and
 * its collected state).
 */
class ScreenContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val role: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (role) {
            2 -> {
                // The brands screen's top bar: the brands theme's navigation bar, led by the back
                // button when the screen was opened with the back-button top bar ([third] holds it),
                // else by the account button (NavBarContent 0 and 1).
                val fragment = first as app.ui.compose4.BrandsFragment
                val linker = (fragment.requireActivity() as com.dorravex.android.startup.MainActivity).buttonLinker
                val kind = if ((third as State<Any?>?)?.value == navigation.ActionBarType.BackButtonLowercaseTitle) 0 else 1
                val leading: Function2<Composer, Int, Any?> = { c, _ -> invokeComposable(c) { Row { app.ui.compose4.NavBarContent(fragment, kind)(this) } } }
                navbar.NavigationBars.bar(null, (second as BrandsTheme?)?.navigationBar, linker, leading, null, null, composer, 0, 0)
            }
            // The product page is compose3's screen content under its own role.
            7 -> app.ui.compose3.ScreenContentLambda(first, second, third, 7).invoke(composer, changed)
            17 -> {
                // The splash screen: a progress indicator until the start-up has its route.
                val state = third as State<Any?>
                invokeComposable(composer) {
                    if ((state.value as SplashState).startRoute == null) CircularProgressIndicator(Modifier.padding(24.dp))
                }
            }
            else -> error("No screen content role $role")
        }
    }
}
