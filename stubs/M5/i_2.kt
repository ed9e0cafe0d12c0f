// Adapter: navigation-compose's NavBackStackEntryProvider (NavBackStackEntry.LocalOwnersProvider)
// under its minified name; c takes the post-compiler arguments (composer and change flags last). The
// same minified name also stands for the app's empty list message: l is emptystate.EmptyStates.emptyState.
package M5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation.ProductActionHandler
import com.dorravex.model.theme.base.EmptyStateTheme
import emptystate.EmptyStates
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import labels.invokeComposable

object i_2 {
    /** entry.LocalOwnersProvider(saveableStateHolder, content) */
    @JvmStatic
    fun c(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            entry.LocalOwnersProvider(holder) { content.invoke(currentComposer, 0) }
        }

    /** EmptyStates.emptyState */
    @JvmStatic
    fun l(
        modifier: Modifier?, theme: EmptyStateTheme?, p2: Any?, linkHandler: ProductActionHandler, p4: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = EmptyStates.emptyState(modifier, theme, p2, linkHandler, p4, composer, changed, default)
}
