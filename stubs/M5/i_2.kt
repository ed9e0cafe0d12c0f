// Adapter: navigation-compose's NavBackStackEntryProvider (NavBackStackEntry.LocalOwnersProvider)
// under its minified name; c takes the post-compiler arguments (composer and change flags last).
package M5

import androidx.compose.runtime.Composer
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
}
