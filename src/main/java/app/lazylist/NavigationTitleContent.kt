package app.lazylist

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlin.jvm.internal.Lambda
import labels.Labels

/** A navigation bar's title slot: role 0 draws the title label of [theme] (none: nothing but the empty label). */
class NavigationTitleContent(private val theme: NavigationBarTheme?, private val role: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val title = theme?.title
        Labels.label(null, null, 0, 0, title?.text, title, null, null, null, null, false, 0, null, false, null, composer, 0, 0, 0)
    }
}
