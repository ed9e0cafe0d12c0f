// Adapter: a stringResource(id) call inside its own replaceable group (the compiler's
// startReplaceableGroup(key) … endReplaceableGroup() around it), with an explicit composer.
package app.strings

import androidx.compose.runtime.Composer
import app.res.ComposeStrings

object GroupedStrings {
    /** startReplaceableGroup(key); stringResource(id); endReplaceableGroup(); with [inline], no group of its own. */
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, stringComposer: Composer, inline: Boolean): String {
        if (!inline) composer.startReplaceableGroup(key)
        val text = ComposeStrings.string(stringComposer, id)
        if (!inline) composer.endReplaceableGroup()
        return text
    }
}
